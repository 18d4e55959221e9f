/*
 * Shows a selectable set of hobby labels loaded through the presenter and saves the selected ones
 * as a single comma-joined string. Save success, Skip, and confirming the back dialog each open
 * SavePhotoActivity and finish this screen.
 */
package com.android.youth.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.HobbyItemBean;
import com.android.youth.main.presenter.SaveHobbyContract;
import com.android.youth.main.presenter.SaveHobbyModel;
import com.android.youth.main.presenter.SaveHobbyPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class SaveHobbyActivity extends BaseActivity<SaveHobbyContract.Presenter> implements SaveHobbyContract.View {
    @BindView(R.id.mHobbyLabels)
    LabelsView mHobbyLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        // Requests the hobby list as soon as the screen is created; the labels appear later, when
        // setHobbyList is called.
        mPresenter.getHobbyList();
    }

    @Override
    protected SaveHobbyContract.Presenter createPresenter() {
        return new SaveHobbyPresenter(this, new SaveHobbyModel());
    }

    @OnClick({R.id.ivBack, R.id.tvSkip, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSkip:
                ActivityUtils.startActivity(SavePhotoActivity.class);
                finish();
                break;
            case R.id.btnSave:
                // The selected items are joined with their toString values, so selecting nothing
                // sends an empty string.
                List<?> selectLabelDatas = mHobbyLabels.getSelectLabelDatas();
                mPresenter.saveHobby(TextUtils.join(",", selectLabelDatas));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        MessageDialog.show(this, "提示", "是否跳过？跳过后可在个人中心补充信息", "跳过", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    ActivityUtils.startActivity(SavePhotoActivity.class);
                    finish();
                    return false;
                });
    }

    @Override
    public void setHobbyList(List<HobbyItemBean> data) {
        // Each label shows the item's name, while the item object itself stays attached as the
        // label's data.
        mHobbyLabels.setLabels(data, (label, position, data1) -> data1.getName());
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showShort("保存成功");
        ActivityUtils.startActivity(SavePhotoActivity.class);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_save_hobby;
    }
}
