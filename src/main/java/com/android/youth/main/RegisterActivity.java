/*
 * Registration screen. It sends a verification code to an 11-character mobile number and runs a
 * 60-second countdown on the send button. Once the agreement box is ticked, it passes the mobile,
 * code and both password entries to the presenter. The agreement text and its popup work as on the
 * password login screen. A successful registration logs the user in and goes to profile completion
 * or the main screen. The countdown runs on RxTimerUtil and is cancelled when it reaches zero or
 * when the screen is destroyed.
 */
package com.android.youth.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.main.presenter.RegisterContract;
import com.android.youth.main.presenter.RegisterModel;
import com.android.youth.main.presenter.RegisterPresenter;
import com.android.youth.mine.PrivacyAgreementActivity;
import com.android.youth.mine.RegisterAgreementActivity;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.RxTimerUtil;
import com.android.youth.view.AgreementPopup;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public class RegisterActivity extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View {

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
    @BindView(R.id.checkAgreement)
    CheckBox checkAgreement;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;

    private AgreementPopup popup;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        // Only the two bracketed titles carry click spans, each opening its agreement screen in
        // semi-transparent white without underline.
        SpanUtils.with(tvAgreement)
                .append("我已阅读并接受")
                .append("《注册协议》")
                .setClickSpan(Color.parseColor("#CCFFFFFF"), false,
                        view -> ActivityUtils.startActivity(RegisterAgreementActivity.class))
                .append("和")
                .append("《隐私保护条款》")
                .setClickSpan(Color.parseColor("#CCFFFFFF"), false,
                        view -> ActivityUtils.startActivity(PrivacyAgreementActivity.class))
                .append("\n我承诺年满18岁单身，抱着积极的态度真诚交友")
                .create();
    }

    @Override
    protected RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter(this, new RegisterModel());
    }

    private void showAgreementPop() {
        if (popup == null) {
            // Made once and reused; its button flips the agreement box and hides the popup.
            popup = new AgreementPopup(this, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAgreement.setChecked(!checkAgreement.isChecked());
                    popup.dismiss();
                }
            });
        }
        // Placed at the box's x and raised by 80% of its height: y = 600 with height 50 becomes
        // 560.
        popup.showPopupWindow((int) checkAgreement.getX(), (int) (checkAgreement.getY() - (checkAgreement.getHeight() * 0.8)));
    }

    @OnClick({R.id.btnRegister, R.id.tvSendCode, R.id.tvBackLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                // An unticked box stops registration and shows the popup; the user must then press
                // register again.
                if (!checkAgreement.isChecked()) {
                    showAgreementPop();
                    return;
                }
                String mobile = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                String pwdAgain = etPasswordAgain.getText().toString().trim();
                // Values are only trimmed here; the presenter receives both password entries as
                // typed.
                mPresenter.register(mobile, code, pwd, pwdAgain);
                break;
            case R.id.tvSendCode:
                // mobile was declared in the btnRegister case. The whole switch is one scope, so
                // this case reuses the variable without declaring it again.
                mobile = etMobile.getText().toString().trim();
                // Only the length is checked: after trimming, exactly 11 characters are needed, so
                // a 10-digit entry gets a toast and no request.
                if (mobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.sendSms(mobile);
                // The button is disabled and the countdown starts as soon as the request is made,
                // without waiting for sendSmsSuccess.
                tvSendCode.setEnabled(false);
                // 60-second countdown before the code can be sent again
                RxTimerUtil.interval(0L, 1000L, l -> {
                    // interval emits l = 0, 1, 2 and so on, once a second, starting at once. l = 0
                    // shows 60S and l = 59 shows 1S. At l = 60 the label is restored, the button
                    // is enabled again and the timer stops.
                    if (60 - l <= 0) {
                        tvSendCode.setText("重新发送");
                        tvSendCode.setEnabled(true);
                        RxTimerUtil.cancel();
                    } else {
                        tvSendCode.setText(String.format("%sS", 60 - l));
                    }
                });
                break;
            case R.id.tvBackLogin:
                onBackPressed();
                break;
        }
    }

    @Override
    public void sendSmsSuccess() {
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void onRegisterSuccess(UserInfoBean userInfo, String message) {
        // The message shown comes from the presenter. Routing then matches the login screen: an
        // incomplete profile opens SaveUserInfoActivity, otherwise MainActivity is started or
        // uncovered by finishing every other activity.
        ToastUtils.showShort(message);
        AppUtils.setLogin(true, userInfo);
        if (!AppUtils.isPerfect()) {
            ActivityUtils.startActivity(SaveUserInfoActivity.class);
        } else {
            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                ActivityUtils.startActivity(MainActivity.class);
            } else {
                ActivityUtils.finishOtherActivities(MainActivity.class);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running, so its callback no longer writes to tvSendCode after
        // the screen is gone.
        RxTimerUtil.cancel();
    }
}
