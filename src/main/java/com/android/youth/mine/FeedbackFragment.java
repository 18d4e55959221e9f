/*
 * Collects feedback text and optional pictures, and submits them in up to two steps. Submit first
 * requires non-empty text. If the adapter reports no uploadable images, the text is sent at once.
 * Otherwise the images are uploaded first, and uploadSuccess sends the text with the returned
 * strings joined by commas. After a successful submit the screen shows the server message and
 * navigates back.
 */
package com.android.youth.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseFragment;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.mine.adapter.ComplaintsImageAdapter;
import com.android.youth.mine.presenter.FeedbackContract;
import com.android.youth.mine.presenter.FeedbackModel;
import com.android.youth.mine.presenter.FeedbackPresenter;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * @description ：意见反馈
 */

public class FeedbackFragment extends BaseFragment<FeedbackContract.Presenter> implements FeedbackContract.View {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private ComplaintsImageAdapter mAdapter;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter receives the feedback request code. The grid shows four images per row.
        mAdapter = new ComplaintsImageAdapter(ComplaintsImageAdapter.REQUEST_FEEDBACK_IMAGE);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(mAdapter);
        // Adds a single starting item before any picture is chosen.
        mAdapter.addData(new ImageItemBean(true));

    }

    @Override
    protected FeedbackContract.Presenter createPresenter() {
        return new FeedbackPresenter(this, new FeedbackModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_feedback;
    }

    /**
     * Adds picked media to the grid. Calls that arrive before initView has created the adapter are
     * ignored.
     */
    public void addImage(List<LocalMedia> resultList) {
        if (mAdapter != null) {
            // 添加到界面
            mAdapter.addMediaList(resultList);
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(AppUtils.getText(etContent))) {
            ToastUtils.showShort("请输入您的意见和建议");
            return;
        }
        // Only items the adapter marks as uploadable decide which submit path is taken.
        List<ImageItemBean> listImage = mAdapter.getCanUploadData();
        if (ObjectUtils.isEmpty(listImage)) {  // 没有图片的情况下
            mPresenter.submitFeedback(AppUtils.getText(etContent), null);
        } else {
            mPresenter.uploadImage(listImage);
        }
    }

    @Override
    public void uploadSuccess(List<String> successList) {
        // The uploaded results are joined into one field; for example, ["a","b"] becomes "a,b".
        mPresenter.submitFeedback(AppUtils.getText(etContent), TextUtils.join(",", successList));
    }

    @Override
    public void submitSuccess(String value) {
        ToastUtils.showShort(value);
        getActivity().onBackPressed();
    }
}
