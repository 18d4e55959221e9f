/*
 * A settings screen whose single click handler dispatches six controls. Three of them open other
 * screens, one opens the system permission settings, one asks for the login password and then
 * requests account cancellation through the presenter, and one confirms and logs out. Logout and a
 * successful cancellation both clear the login state, stop SocketService and open
 * PwdLoginActivity, in that same order.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.Service.SocketService;
import com.android.youth.base.BaseActivity;
import com.android.youth.main.ForgetPwdActivity;
import com.android.youth.main.PwdLoginActivity;
import com.android.youth.mine.presenter.SettingContract;
import com.android.youth.mine.presenter.SettingModel;
import com.android.youth.mine.presenter.SettingPresenter;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.yanzhenjie.permission.AndPermission;

/**
 * @description: 设置
 */
public class SettingActivity extends BaseActivity<SettingContract.Presenter> implements SettingContract.View {

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("设置");
    }

    @Override
    protected SettingContract.Presenter createPresenter() {
        return new SettingPresenter(this, new SettingModel());
    }

    @OnClick({R.id.mevInformationManager, R.id.mevPermissionManager, R.id.mevPushManager, R.id.mevUpdatePwd, R.id.btnCancellation, R.id.btnLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mevInformationManager://信息管理
                ActivityUtils.startActivity(InformationManagerActivity.class);
                break;
            case R.id.mevPermissionManager://权限管理
                // Opens the app's permission settings page; 10 is the request code that comes back
                // when the user returns.
                AndPermission.with(this)
                        .runtime()
                        .setting()
                        .start(10);
                break;
            case R.id.mevPushManager://推送管理
                ActivityUtils.startActivity(PushManagerActivity.class);
                break;
            case R.id.mevUpdatePwd://修改密码
                // Changing the password reuses the ForgetPwdActivity screen.
                ActivityUtils.startActivity(ForgetPwdActivity.class);
                break;
            case R.id.btnCancellation://注销
                // CustomDialog inflates the layout and this callback wires up its views. The
                // dialog only closes once a non-blank password has been typed.
                CustomDialog.build(this, R.layout.dialog_cancellation_account, (dialog, v) -> {
                    EditText etPassword = v.findViewById(R.id.etPassword);
                    Button btnConfirm = v.findViewById(R.id.btnConfirm);
                    btnConfirm.setOnClickListener(vv -> {
                        String pwd = etPassword.getText().toString().trim();
                        if (TextUtils.isEmpty(pwd)) {
                            ToastUtils.showShort("请输入登录密码");
                            return;
                        }
                        dialog.doDismiss();
                        // The request goes to the presenter only after the dialog is dismissed;
                        // cancellationSuccess handles the rest.
                        mPresenter.cancellationUser(AppUtils.getText(etPassword));
                    });
                }).show(R.style.MyCustomDialog);
                break;
            case R.id.btnLogout://退出登录
                MessageDialog.show(this, "提示", "确定要退出登录吗？", "确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            ToastUtils.showShort("退出登录成功");
                            // The login state is cleared and the socket stopped before the login
                            // screen opens.
                            AppUtils.setLogin(false, null);
                            SocketService.stopService(this);
                            ActivityUtils.startActivity(PwdLoginActivity.class);
                            return false;
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void cancellationSuccess() {
        ToastUtils.showShort("账号已注销");
        AppUtils.setLogin(false, null);
        SocketService.stopService(this);
        ActivityUtils.startActivity(PwdLoginActivity.class);
    }
}
