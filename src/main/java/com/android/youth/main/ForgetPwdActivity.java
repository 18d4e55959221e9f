package com.android.youth.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.constant.AppConstant;
import com.android.youth.base.BaseActivity;
import com.android.youth.main.presenter.ForgetPwdContract;
import com.android.youth.main.presenter.ForgetPwdModel;
import com.android.youth.main.presenter.ForgetPwdPresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.RxTimerUtil;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Resets the password with an SMS code. Opened from the login screen ("忘记密码") and from
 * settings ("修改密码"); a logged-in user gets the change title and the account's number filled in.
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdContract.Presenter> implements ForgetPwdContract.View {

    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPasswordAgain)
    EditText etPasswordAgain;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.isLogin()) {
            setActivityTitle("修改密码");
            // The code goes to the full number; getUMobile would give the masked one.
            etMobile.setText(AppUtils.getSP().getString(AppConstant.USER_MOBILE));
        } else {
            setActivityTitle("忘记密码");
        }
    }

    @Override
    protected ForgetPwdContract.Presenter createPresenter() {
        return new ForgetPwdPresenter(this, new ForgetPwdModel());
    }

    @OnClick({R.id.tvSendCode, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSendCode:
                String mobile = etMobile.getText().toString().trim();
                // The presenter sends any number, so the length is checked here as on the
                // register screen.
                if (mobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.sendSms(mobile);
                tvSendCode.setEnabled(false);
                // 60-second countdown before the code can be sent again
                RxTimerUtil.interval(0L, 1000L, l -> {
                    if (60 - l <= 0) {
                        tvSendCode.setText("重新发送");
                        tvSendCode.setEnabled(true);
                        RxTimerUtil.cancel();
                    } else {
                        tvSendCode.setText(String.format("%sS", 60 - l));
                    }
                });
                break;
            case R.id.btnConfirm:
                mPresenter.forgetPassword(etMobile.getText().toString().trim(),
                        etCode.getText().toString().trim(),
                        etPassword.getText().toString().trim(),
                        etPasswordAgain.getText().toString().trim());
                break;
        }
    }

    @Override
    public void sendSmsSuccess() {
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void resetPwdSuccess() {
        // Back on the login or settings screen the new password is the one that counts.
        ToastUtils.showShort(AppUtils.isLogin() ? "密码修改成功" : "密码重置成功，请登录");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimerUtil.cancel();
    }
}
