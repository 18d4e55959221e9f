/*
 * Login screen that uses a phone number and an SMS code. The send-code button checks the number's
 * length, asks the presenter to send a code and runs a 60-step countdown on its label. The login
 * button first requires the agreement checkbox, showing a popup above it when the box is
 * unchecked, and only then passes the trimmed number and code to the presenter. On loginSuccess
 * the user is stored in AppUtils and routed onward, and onDestroy cancels the countdown timer.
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
import com.android.youth.main.presenter.LoginContract;
import com.android.youth.main.presenter.LoginModel;
import com.android.youth.main.presenter.LoginPresenter;
import com.android.youth.mine.PrivacyAgreementActivity;
import com.android.youth.mine.RegisterAgreementActivity;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.RxTimerUtil;
import com.android.youth.view.AgreementPopup;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.checkAgreement)
    CheckBox checkAgreement;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;

    private AgreementPopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base toolbar is hidden so the layout draws under a transparent status bar with light
        // text.
        hideBaseToolBar();
        //初始化沉浸式
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.transparent)//状态栏颜色
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        //设置富文本
        SpanUtils.with(tvAgreement)
                .append("我已阅读并接受")
                .append("《注册协议》")
                .setClickSpan(Color.parseColor("#CCFFFFFF"), false, view -> {
                    // Each click span opens its own agreement page, and only the two bracketed
                    // titles are clickable.
                    ActivityUtils.startActivity(RegisterAgreementActivity.class);
                })
                .append("和")
                .append("《隐私保护条款》")
                .setClickSpan(Color.parseColor("#CCFFFFFF"), false, view -> {
                    ActivityUtils.startActivity(PrivacyAgreementActivity.class);
                })
                .append("\n我承诺年满18岁单身，抱着积极的态度真诚交友")
                .create();
    }

    //创建当前类的presenter
    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this, new LoginModel());
    }

    /**
     * 显示协议弹窗
     */
    private void showAgreementPop() {
        // The popup is built on the first failed login attempt and reused on later ones.
        if (popup == null) {
            popup = new AgreementPopup(this, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup only appears while the box is unchecked, so this toggle checks it
                    // for the user before the popup closes.
                    checkAgreement.setChecked(!checkAgreement.isChecked());
                    popup.dismiss();
                }
            });
        }
        // The popup is placed at the checkbox's x and raised by 80% of its height; for example, y
        // 900 and height 50 give 860.
        popup.showPopupWindow((int) checkAgreement.getX(), (int) (checkAgreement.getY() - checkAgreement.getHeight() * 0.8));
    }

    @OnClick({R.id.tvPasswordLogin, R.id.btnLogin, R.id.tvSendCode, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPasswordLogin:
                //跳转手机号密码登录
                ActivityUtils.startActivity(PwdLoginActivity.class);
                // The password login screen replaces this one, while the register branch leaves
                // this screen in the back stack.
                finish();
                break;
            case R.id.btnRegister:
                //跳转注册
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.btnLogin:
                //登录
                if (!checkAgreement.isChecked()) {
                    //没选中
                    showAgreementPop();
                } else {
                    //选中
                    String mobile = etMobile.getText().toString().trim();
                    String code = etCode.getText().toString().trim();
                    mPresenter.login(mobile, code);
                }
                break;
            case R.id.tvSendCode:
                //发送验证码
                String mobile = etMobile.getText().toString().trim();
                // Only the length is checked, not the characters; a 10-character entry shows the
                // toast and leaves the button enabled.
                if (mobile.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.sendSms(mobile);
                // The button is disabled right after the request, whatever the response, and only
                // the countdown turns it back on.
                tvSendCode.setEnabled(false);
                //开始倒计时
                RxTimerUtil.interval(0, 1000, number -> {
                    // A tick value of 15 gives 45 and the label 45S; when the value reaches 60 the
                    // label resets, the button is re-enabled and the timer is cancelled.
                    long l = 60 - number;
                    if (l <= 0) {
                        tvSendCode.setText("重新发送");
                        tvSendCode.setEnabled(true);
                        RxTimerUtil.cancel();
                    } else {
                        tvSendCode.setText(String.format("%sS", l));
                    }
                });
                break;
        }
    }

    @Override
    public void sendSmsSuccess() {
        //发送成功
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void loginSuccess(UserInfoBean bean) {
        ToastUtils.showShort("登录成功");
        // The user is marked logged in before any routing. An incomplete profile opens
        // SaveUserInfoActivity; otherwise MainActivity is started, or, if it is already in the
        // stack, every other activity is finished to return to it.
        AppUtils.setLogin(true, bean);
        //判断信息是否完善
        if (!AppUtils.isPerfect()) {
            //未完善 跳转完善页面
            ActivityUtils.startActivity(SaveUserInfoActivity.class);
        } else if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            //已完善
            //主页是否存在桟中
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            //存在则关闭上面所有activity
            ActivityUtils.finishOtherActivities(MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps its callback from touching this screen's views after
        // destruction.
        RxTimerUtil.cancel();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }
}
