/*
 * Runs a push-settings screen with six on/off switches. On create it asks the presenter for the
 * saved settings. These come back through setSwitchInfo, which sets each switch's selected state.
 * A tap flips one switch at once and sends a request that holds only that switch's new value. The
 * total switch also shows or hides the group of single switches, both on load and on tap.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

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
 * @description ：推送管理
 */
public class PushManagerActivity extends BaseActivity<UserSwitchContract.Presenter> implements UserSwitchContract.View {

    @BindView(R.id.tvTotalSwitch)
    DrawableTextView tvTotalSwitch;
    @BindView(R.id.tvAttentionSwitch)
    DrawableTextView tvAttentionSwitch;
    @BindView(R.id.tvLetterSwitch)
    DrawableTextView tvLetterSwitch;
    @BindView(R.id.tvGiftSwitch)
    DrawableTextView tvGiftSwitch;
    @BindView(R.id.tvNotifyTypeText)
    TextView tvNotifyTypeText;
    @BindView(R.id.tvVoiceSwitch)
    DrawableTextView tvVoiceSwitch;
    @BindView(R.id.tvVibrationSwitch)
    DrawableTextView tvVibrationSwitch;
    /**
     * A ConstraintLayout group: its visibility applies to every view it references.
     */
    @BindView(R.id.mGroup)
    Group mGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("推送管理");
        // Until setSwitchInfo runs, the switches show their layout defaults.
        mPresenter.getSwitchInfo();
    }

    @Override
    protected UserSwitchContract.Presenter createPresenter() {
        return new UserSwitchPresenter(this, new UserSwitchModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_push_manager;
    }

    /**
     * Each tap flips the switch and saves only that one, selected = 1.
     */
    @OnClick({R.id.tvTotalSwitch, R.id.tvAttentionSwitch, R.id.tvLetterSwitch, R.id.tvGiftSwitch, R.id.tvVoiceSwitch, R.id.tvVibrationSwitch})
    public void onViewClicked(View view) {
        // The state flips before the server call, so the switch shows its new value at once.
        view.setSelected(!view.isSelected());
        // Selected maps to 1, unselected to 0.
        int status = view.isSelected() ? 1 : 0;
        // A new request is built for each tap, and only the setter for the tapped switch is called
        // on it.
        SaveSwitchRequest request = new SaveSwitchRequest();
        switch (view.getId()) {
            case R.id.tvTotalSwitch://推送总开关
                request.setPush(status);
                // Hiding the group leaves the selected state of the switches inside it unchanged.
                mGroup.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tvAttentionSwitch://关注
                request.setAttention(status);
                break;
            case R.id.tvLetterSwitch://私信
                request.setPletter(status);
                break;
            case R.id.tvGiftSwitch://礼物
                request.setGift(status);
                break;
            case R.id.tvVoiceSwitch://声音
                request.setSound(status);
                break;
            case R.id.tvVibrationSwitch://震动
                request.setShake(status);
                break;
        }
        mPresenter.updateSwitchInfo(request);
    }

    @Override
    public void setSwitchInfo(UserDetailsBean.SwitchBean bean) {
        // Only a value of 1 selects a switch; 0 or any other value leaves it off.
        tvTotalSwitch.setSelected(bean.getPush() == 1);
        tvAttentionSwitch.setSelected(bean.getAttention() == 1);
        tvLetterSwitch.setSelected(bean.getPletter() == 1);
        tvGiftSwitch.setSelected(bean.getGift() == 1);
        tvVoiceSwitch.setSelected(bean.getSound() == 1);
        tvVibrationSwitch.setSelected(bean.getShake() == 1);
        // With push off the single switches are hidden.
        mGroup.setVisibility(bean.getPush() == 1 ? View.VISIBLE : View.GONE);
    }
}
