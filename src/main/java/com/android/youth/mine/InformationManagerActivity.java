/*
 * Manages the hide-information switch. On create it asks the presenter for the current switch
 * state, which arrives through setSwitchInfo and sets the view's selected state. A tap first flips
 * the selected state, then sends the new state as a save request.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.SaveSwitchRequest;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.mine.presenter.UserSwitchContract;
import com.android.youth.mine.presenter.UserSwitchModel;
import com.android.youth.mine.presenter.UserSwitchPresenter;
import com.android.youth.view.DrawableTextView;

/**
 * @description ：信息管理(隐藏信息等)
 */

public class InformationManagerActivity extends BaseActivity<UserSwitchContract.Presenter> implements UserSwitchContract.View {
    @BindView(R.id.tvHideInfo)
    DrawableTextView tvHideInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("资料管理");
        mPresenter.getSwitchInfo();
    }

    @Override
    protected UserSwitchContract.Presenter createPresenter() {
        return new UserSwitchPresenter(this, new UserSwitchModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_information_manager;
    }

    /**
     * The binding calls this toggle before the no-argument handler, so that handler reads the
     * state after the flip.
     */
    @OnClick(R.id.tvHideInfo)
    public void onViewClicked(View view) {
        view.setSelected(!view.isSelected());
    }

    @OnClick(R.id.tvHideInfo)
    public void onViewClicked() {
        // Selected maps to 1 and unselected to 0; for example, tapping an unselected view sends 1.
        int status = tvHideInfo.isSelected() ? 1 : 0;
        SaveSwitchRequest request = new SaveSwitchRequest();
        request.setInfo(status);
        mPresenter.updateSwitchInfo(request);
    }

    @Override
    public void setSwitchInfo(UserDetailsBean.SwitchBean bean) {
        // Only an info value of exactly 1 shows the view as selected; any other value leaves it
        // unselected.
        tvHideInfo.setSelected(bean.getInfo() == 1);
    }
}
