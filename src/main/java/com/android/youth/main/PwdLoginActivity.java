/*
 * Password login screen. It draws the agreement text with two tappable links and requires the
 * agreement box to be ticked before it hands the trimmed mobile and password to the presenter. A
 * successful login goes either to profile completion or to the main screen. Creating the screen,
 * or bringing it back with a new intent, closes every other activity, so it stands alone until
 * login succeeds. The back key works through the isFirstBack flag and a three-second timer, and
 * that timer is cancelled when the screen is destroyed.
 */
package com.android.youth.main;

import android.content.Intent;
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
import com.android.youth.main.presenter.PwdLoginContract;
import com.android.youth.main.presenter.PwdLoginModel;
import com.android.youth.main.presenter.PwdLoginPresenter;
import com.android.youth.mine.PrivacyAgreementActivity;
import com.android.youth.mine.RegisterAgreementActivity;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.RxTimerUtil;
import com.android.youth.view.AgreementPopup;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public class PwdLoginActivity extends BaseActivity<PwdLoginContract.Presenter> implements PwdLoginContract.View {

    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.checkAgreement)
    CheckBox checkAgreement;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;

    private AgreementPopup popup;

    @Override
    protected int getContentView() {
        return R.layout.activity_pwd_login;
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
        // Builds one spannable string in which only the two bracketed titles are clickable, each
        // opening its agreement screen, drawn in semi-transparent white without underline.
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
        // Leaves this activity alone in the stack. onNewIntent repeats the call because an
        // instance that is reused gets no second onCreate.
        ActivityUtils.finishOtherActivities(PwdLoginActivity.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ActivityUtils.finishOtherActivities(PwdLoginActivity.class);
    }

    @Override
    protected PwdLoginContract.Presenter createPresenter() {
        return new PwdLoginPresenter(this, new PwdLoginModel());
    }

    private void showAgreementPop() {
        // Created on first need and then reused. Its button flips the agreement box and hides the
        // popup.
        if (popup == null) {
            popup = new AgreementPopup(this, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAgreement.setChecked(!checkAgreement.isChecked());
                    popup.dismiss();
                }
            });
        }
        // The popup is placed at the box's x and raised by 80% of the box's height: a box at y =
        // 600 with height 50 gives 600 - 40 = 560, truncated to int.
        popup.showPopupWindow((int) checkAgreement.getX(), (int) (checkAgreement.getY() - (checkAgreement.getHeight() * 0.8)));
    }

    @OnClick({R.id.tvCodeLogin, R.id.tvForgetPwd, R.id.btnLogin, R.id.btnRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCodeLogin:
                // Switching to code login replaces this screen rather than stacking on it.
                ActivityUtils.startActivity(LoginActivity.class);
                finish();
                break;
            case R.id.tvForgetPwd:
                ActivityUtils.startActivity(ForgetPwdActivity.class);
                break;
            case R.id.btnLogin:
                // With the box unticked nothing is sent. The popup lets the user tick it, and they
                // must press login again.
                if (!checkAgreement.isChecked()) {
                    showAgreementPop();
                    return;
                }
                String mobile = etMobile.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // The presenter was given this activity as its view in createPresenter, which is
                // how a result can reach loginSuccess.
                mPresenter.login(mobile, password);
                break;
            case R.id.btnRegister:
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void loginSuccess(UserInfoBean userInfo) {
        ToastUtils.showShort("登录成功");
        // setLogin runs before isPerfect, and isPerfect picks the route. An incomplete profile
        // opens SaveUserInfoActivity while this screen stays open. Otherwise an existing
        // MainActivity is uncovered by finishing every other activity, this one included, and a
        // missing one is started.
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

    boolean isFirstBack = true;

    // A second back press within 3 seconds exits the app
    @Override
    public void onBackPressed() {
        if (isFirstBack) {
            isFirstBack = false;
            ToastUtils.showShort("再按一次返回键退出");
            // The callback restores the flag after 3000 ms, so a later press counts as a first
            // press again and shows the hint anew.
            RxTimerUtil.timer(3000L, number -> isFirstBack = true);
        } else {
            finish();
            // finish alone would only close this screen; killing the process ends the app.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel takes no handle, so it is called on RxTimerUtil itself to stop the pending flag
        // reset.
        RxTimerUtil.cancel();
    }
}
