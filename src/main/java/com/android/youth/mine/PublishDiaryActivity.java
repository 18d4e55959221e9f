/*
 * Publishes a diary entry with text and pictures. Picked media are added to an adapter shown as a
 * three-column grid. Tapping publish uploads them through the presenter, which calls uploadSuccess
 * with the resulting URLs; only then is the entry itself sent. publishSuccess shows the server's
 * message and closes the screen.
 */
package com.android.youth.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.mine.adapter.PublishDiaryImageAdapter;
import com.android.youth.mine.presenter.PublishDiaryContract;
import com.android.youth.mine.presenter.PublishDiaryModel;
import com.android.youth.mine.presenter.PublishDiaryPresenter;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;

import java.util.List;

/**
 * @description ：发布好青春志
 */
public class PublishDiaryActivity extends BaseActivity<PublishDiaryContract.Presenter> implements PublishDiaryContract.View {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the picked media; it is created in onCreate, so it is null before that.
     */
    private PublishDiaryImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("发布好青春志");
        mAdapter = new PublishDiaryImageAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        // The grid starts with one item built with the flag set to true, ahead of any picked
        // media.
        mAdapter.addData(new ImageItemBean(true));
    }

    @Override
    protected PublishDiaryContract.Presenter createPresenter() {
        return new PublishDiaryPresenter(this, new PublishDiaryModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_publish_diary;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_IMAGE is the code the adapter starts the picker with; a cancelled pick or any
        // other request is ignored.
        if (resultCode == RESULT_OK && requestCode == PublishDiaryImageAdapter.REQUEST_IMAGE) {
            mAdapter.addMediaList(PictureSelector.obtainMultipleResult(data));
        }
    }

    @OnClick(R.id.btnPublish)
    public void onViewClicked() {
        // Images go up first; the diary is published with their URLs in uploadSuccess.
        mPresenter.uploadImage(mAdapter.getCanUploadData());
    }

    /**
     * The URLs are joined with commas, so ["a", "b"] becomes "a,b" and an empty list becomes an
     * empty string.
     */
    @Override
    public void uploadSuccess(List<String> resultList) {
        // The wire order is content, imgs, videos, is_pass; no video is sent from here.
        mPresenter.publishYouthDiary(AppUtils.getText(etContent), TextUtils.join(",", resultList), null, 0);
    }

    @Override
    public void publishSuccess(String msg) {
        // msg is the text that comes back from the publish call.
        ToastUtils.showShort(msg);
        finish();
    }
}
