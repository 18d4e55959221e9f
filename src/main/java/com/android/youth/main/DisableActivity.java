package com.android.youth.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.main.presenter.DisableContract;
import com.android.youth.main.presenter.DisableModel;
import com.android.youth.main.presenter.DisablePresenter;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Shown when the server answers code 10: the account is disabled and already logged out. It gives
 * the address for an appeal and leads back to the login screen.
 */
public class DisableActivity extends BaseActivity<DisableContract.Presenter> implements DisableContract.View {

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @Override
    protected int getContentView() {
        return R.layout.activity_disable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("账号已禁用");
        mPresenter.getAppealEmail();
    }

    @Override
    protected DisableContract.Presenter createPresenter() {
        return new DisablePresenter(this, new DisableModel());
    }

    @Override
    public void setAppealEmail(String email) {
        tvEmail.setText(email);
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The session is gone, so every way out of here leads to login, which closes the rest.
        ActivityUtils.startActivity(PwdLoginActivity.class);
        finish();
    }
}
