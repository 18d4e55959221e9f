/*
 * Manages the user's photo album, shown as a three-column grid. The presenter loads the album into
 * setPhotoList, and photos chosen in PictureSelector are appended through onActivityResult. On
 * save, grid items whose path is a known album URL are kept as they are, while the others are
 * matched back to picked LocalMedia and uploaded. Each saving path ends in savePhoto, either
 * directly or after uploadSuccess returns the new URLs, and saveSuccess then reloads the album.
 * The password row opens a dialog whose code goes to the presenter.
 */
package com.android.youth.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.bean.SavePhotoRequest;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.mine.adapter.PhotoManagerAdapter;
import com.android.youth.mine.presenter.PhotoManagerContract;
import com.android.youth.mine.presenter.PhotoManagerModel;
import com.android.youth.mine.presenter.PhotoManagerPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description ：相册管理
 */
public class PhotoManagerActivity extends BaseActivity<PhotoManagerContract.Presenter> implements PhotoManagerContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvPhotoPwd)
    TextView tvPhotoPwd;

    private PhotoManagerAdapter mAdapter;
    /**
     * Photos already in the album, by URL; everything else in the grid is a local file still to
     * upload.
     */
    private Set<String> mRemoteUrls = new HashSet<>();
    /**
     * Every photo picked since the last load. save searches it for the picked files still in the
     * grid, and setPhotoList empties it.
     */
    private List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * The URL list for the next save request: kept album URLs first, then URLs returned by the
     * upload.
     */
    private List<String> mSavedUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("相册管理");
        mAdapter = new PhotoManagerAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addData(new ImageItemBean(true));
        mPresenter.getPhotoList();
    }

    @Override
    protected PhotoManagerContract.Presenter createPresenter() {
        return new PhotoManagerPresenter(this, new PhotoManagerModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_photo_manager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results for other requests. A picked photo goes both into
        // mMediaList, to be uploaded later, and into the adapter, to be shown.
        if (resultCode == RESULT_OK && requestCode == PhotoManagerAdapter.REQUEST_IMAGE) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            mMediaList.addAll(list);
            mAdapter.addMediaList(list);
        }
    }

    @OnClick({R.id.tvPhotoPwd, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPhotoPwd://相册密码
                new SetPhotoPwdDialog(this, code -> mPresenter.setPwd(code)).show(R.style.MyCustomDialog);
                break;
            case R.id.btnSave:
                save();
                break;
        }
    }

    /**
     * Album photos keep their URL; new local files are uploaded first and their URLs follow, in the
     * grid's order.
     */
    private void save() {
        List<ImageItemBean> items = mAdapter.getCanUploadData();
        // With nothing to save, a message is shown and no request is sent.
        if (items.isEmpty()) {
            onFailed("请至少上传一张照片");
            return;
        }
        // Cleared so that a repeated save does not carry URLs from an earlier attempt.
        mSavedUrls.clear();
        Set<String> localPaths = new HashSet<>();
        for (ImageItemBean item : items) {
            // Example: items [A, /x.jpg] with A a known album URL give mSavedUrls [A] and
            // localPaths {/x.jpg}.
            if (mRemoteUrls.contains(item.getPath())) {
                mSavedUrls.add(item.getPath());
            } else {
                localPaths.add(item.getPath());
            }
        }
        List<LocalMedia> uploadList = new ArrayList<>();
        for (LocalMedia media : mMediaList) {
            // A picked file is uploaded only if this path (compressed, else cropped, else
            // original) equals the path of a grid item.
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
            // A picked photo removed from the grid again is not uploaded.
            if (localPaths.remove(path)) {
                // remove also means a path picked twice is uploaded only once.
                uploadList.add(media);
            }
        }
        if (uploadList.isEmpty()) {
            // When no new files are left, the kept album URLs are saved at once.
            savePhoto();
        } else {
            mPresenter.uploadImage(uploadList);
        }
    }

    private void savePhoto() {
        SavePhotoRequest request = new SavePhotoRequest();
        // A copy is sent, so a later save that clears mSavedUrls cannot change this request.
        request.setImgs(new ArrayList<>(mSavedUrls));
        mPresenter.savePhoto(request);
    }

    @Override
    public void setPhotoList(UserDetailsBean.PhotoBean photoBean) {
        // A null or empty password shows "not set".
        tvPhotoPwd.setText(TextUtils.isEmpty(photoBean.getPhoto_pass()) ? "相册密码：未设置" : "相册密码：已设置");
        mRemoteUrls.clear();
        // Unsaved picks are dropped because the grid is rebuilt from the server's data.
        mMediaList.clear();
        List<ImageItemBean> list = new ArrayList<>();
        if (photoBean.getImgs() != null) {
            for (UserDetailsBean.PhotoBean.ImgBean img : photoBean.getImgs()) {
                ImageItemBean item = new ImageItemBean();
                item.setPath(img.getImg());
                item.setStatus(img.getStatus());
                // Recording the URL is what lets save treat this photo as kept rather than as a
                // file to upload.
                mRemoteUrls.add(img.getImg());
                list.add(item);
            }
        }
        mAdapter.setList(null);
        mAdapter.addImageList(list);
    }

    @Override
    public void uploadSuccess(List<String> resultList) {
        // Upload results follow the kept URLs. Example: [A] plus [B] gives [A, B].
        mSavedUrls.addAll(resultList);
        savePhoto();
    }

    @Override
    public void saveSuccess(String msg) {
        ToastUtils.showShort(msg);
        // Reloads so the grid shows the album as the server now holds it.
        mPresenter.getPhotoList();
    }

    @Override
    public void setPwdSuccess(String pwd) {
        ToastUtils.showShort("相册密码设置成功");
        tvPhotoPwd.setText("相册密码：已设置");
    }
}
