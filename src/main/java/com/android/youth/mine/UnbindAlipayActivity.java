/*
 * Unbinds the user's Alipay account. It loads and shows the bound payee name and account, sends an
 * SMS code to a typed phone number, and submits the phone number and code through the presenter.
 * The presenter answers through setAlipayInfo, sendSmsSuccess and unbindSuccess. On success, the
 * local bind flag is cleared and the screen stack unwinds back to AccountActivity. A 60-second
 * countdown on the send button runs through RxTimerUtil and is cancelled when it ends or when the
 * activity is destroyed.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.mine.presenter.UnbindAlipayContract;
import com.android.youth.mine.presenter.UnbindAlipayModel;
import com.android.youth.mine.presenter.UnbindAlipayPresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.RxTimerUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @description: 解绑支付宝
 */
public class UnbindAlipayActivity extends BaseActivity<UnbindAlipayContract.Presenter> implements UnbindAlipayContract.View {

    @BindView(R.id.tvPayeeName)
    TextView tvPayeeName;
    @BindView(R.id.tvAlipayAccount)
    TextView tvAlipayAccount;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("解绑支付宝");
        // Requested once on creation; setAlipayInfo fills the two text views when the answer
        // arrives.
        mPresenter.getAlipayInfo();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_unbind_alipay;
    }

    @Override
    protected UnbindAlipayContract.Presenter createPresenter() {
        return new UnbindAlipayPresenter(this, new UnbindAlipayModel());
    }

    @Override
    public void setAlipayInfo(UserDetailsBean.AlipayBean bean) {
        tvPayeeName.setText(bean.getName());
        tvAlipayAccount.setText(bean.getAccount());
    }

    @Override
    public void sendSmsSuccess() {
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void unbindSuccess() {
        ToastUtils.showShort("解绑成功");
        AppUtils.setBindAlipay(false);
        //回到账户管理
        ActivityUtils.finishToActivity(AccountActivity.class, false);
    }

    @OnClick({R.id.tvSendCode, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSendCode:
                String mobile = etMobile.getText().toString().trim();
                // Only the length is checked, so any 11 characters pass.
                if (mobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.sendSms(mobile);
                // The button is disabled right away, without waiting for sendSms, so repeat taps
                // cannot start a second timer.
                tvSendCode.setEnabled(false);
                RxTimerUtil.interval(0, 1000, number -> {
                    // number counts ticks from 0, one per second. Tick 0 shows "60S", tick 59
                    // shows "1S", and tick 60 gives 0, which re-enables the button and stops the
                    // timer.
                    long time = 60 - number;
                    if (time <= 0) {
                        tvSendCode.setText("重新发送");
                        tvSendCode.setEnabled(true);
                        RxTimerUtil.cancel();
                    } else {
                        tvSendCode.setText(String.format("%sS", time));
                    }
                });
                break;
            case R.id.btnConfirm:
                String mobile2 = etMobile.getText().toString().trim();
                String code2 = etCode.getText().toString().trim();
                // Confirm does no local checks; whatever is typed goes to the presenter.
                mPresenter.unbind(mobile2, code2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callback does not touch views of the destroyed activity.
        RxTimerUtil.cancel();
    }
}
