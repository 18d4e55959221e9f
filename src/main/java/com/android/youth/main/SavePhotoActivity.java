package com.android.youth.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.SavePhotoRequest;
import com.android.youth.main.presenter.SavePhotoContract;
import com.android.youth.main.presenter.SavePhotoModel;
import com.android.youth.main.presenter.SavePhotoPresenter;
import com.android.youth.mine.SetPhotoPwdDialog;
import com.android.youth.mine.adapter.PhotoManagerAdapter;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Last onboarding step. Photos picked here are uploaded, saved to the album, then the album
 * password is asked for; every way out (save, skip, back) ends in MainActivity.
 */
public class SavePhotoActivity extends BaseActivity<SavePhotoContract.Presenter> implements SavePhotoContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private PhotoManagerAdapter mAdapter;
    // Set when a password was entered, so closing the password dialog does not leave at once.
    private boolean isPwdSubmitted;

    @Override
    protected int getContentView() {
        return R.layout.activity_save_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        mAdapter = new PhotoManagerAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp10)
                .setVerticalSpan(R.dimen.dp10)
                .setShowLastLine(false)
                .build());
        mRecyclerView.setAdapter(mAdapter);
        // An empty list still gets the trailing add button.
        mAdapter.addImageList(new ArrayList<>());
    }

    @Override
    protected SavePhotoContract.Presenter createPresenter() {
        return new SavePhotoPresenter(this, new SavePhotoModel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter's add button opens the picker with this request code.
        if (requestCode == PhotoManagerAdapter.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            mAdapter.addMediaList(PictureSelector.obtainMultipleResult(data));
        }
    }

    @OnClick({R.id.ivBack, R.id.tvSkip, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSkip:
                goMain();
                break;
            case R.id.btnSave:
                // Uploads first; the album is saved with the returned URLs in uploadSuccess.
                mPresenter.uploadImage(mAdapter.getCanUploadData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        MessageDialog.show(this, "提示", "是否跳过？跳过后可在个人中心补充信息", "跳过", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    goMain();
                    return false;
                });
    }

    @Override
    public void uploadSuccess(List<String> data) {
        SavePhotoRequest request = new SavePhotoRequest();
        request.setImgs(data);
        mPresenter.savePhoto(request);
    }

    @Override
    public void saveSuccess(String value) {
        ToastUtils.showShort("保存成功");
        // 设置相册密码; closing the dialog without one still moves on.
        isPwdSubmitted = false;
        SetPhotoPwdDialog dialog = new SetPhotoPwdDialog(this, code -> {
            isPwdSubmitted = true;
            mPresenter.setPwd(code);
        });
        dialog.setDismissListener(() -> {
            if (!isPwdSubmitted) goMain();
        });
        dialog.show();
    }

    @Override
    public void setPwdSuccess(String data) {
        ToastUtils.showShort("相册密码设置成功");
        goMain();
    }

    @Override
    public void onFailed(String message) {
        super.onFailed(message);
        // A refused password leaves the album saved; the user goes on without one.
        if (isPwdSubmitted) goMain();
    }

    private void goMain() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }
}
