/*
 * Lets the user pick hobbies from a label list and save them. onCreate asks the presenter for all
 * hobbies, and setHobbyList shows them. It also preselects the ones passed through the "ids" extra
 * by start. Pressing save joins the selected items into one comma-separated string for the
 * presenter, and saveSuccess closes the screen.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.HobbyItemBean;
import com.android.youth.main.presenter.SaveHobbyContract;
import com.android.youth.main.presenter.SaveHobbyModel;
import com.android.youth.main.presenter.SaveHobbyPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class ChooseHobbyActivity extends BaseActivity<SaveHobbyContract.Presenter> implements SaveHobbyContract.View {

    @BindView(R.id.mHobbyLabels)
    LabelsView mHobbyLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择个人爱好");
        mPresenter.getHobbyList();
    }

    @Override
    protected SaveHobbyContract.Presenter createPresenter() {
        return new SaveHobbyPresenter(this, new SaveHobbyModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_hobby;
    }

    @OnClick(R.id.btnSave)
    public void onViewClicked() {
        List<HobbyItemBean> list = mHobbyLabels.getSelectLabelDatas();
        // TextUtils.join calls toString on each selected item, so the saved string depends on how
        // HobbyItemBean turns itself into text.
        mPresenter.saveHobby(TextUtils.join(",", list));
    }

    @Override
    public void setHobbyList(List<HobbyItemBean> list) {
        // Each label displays the item's name.
        mHobbyLabels.setLabels(list, (label, position, data) -> data.getName());
        ArrayList<String> ids = getIntent().getStringArrayListExtra("ids");
        // With no ids passed in, all labels stay unselected.
        if (ObjectUtils.isEmpty(ids)) return;

        List<Integer> selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Matching is against each item's name; for example ids ["music"] with items [reading,
            // music] selects index 1.
            if (ids.contains(list.get(i).getName() + "")) {
                selectList.add(i);
            }
        }
        mHobbyLabels.setSelects(selectList);
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    public static void start(Context context, ArrayList<String> ids) {
        Intent intent = new Intent(context, ChooseHobbyActivity.class);
        intent.putStringArrayListExtra("ids", ids);
        ActivityUtils.startActivity(intent);
    }
}
