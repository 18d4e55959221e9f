/*
 * Collects a complaint against a user: target ID and nickname, reason, description and optional
 * images, plus a remark text and a phone-report button. The target is either preset from the
 * arguments and locked, or looked up by typing an ID and pressing the keyboard search key. The
 * presenter answers a lookup through setUserName. Submitting checks the fields in order, then
 * either submits at once or first uploads the images and submits from uploadSuccess with the
 * returned URLs. The phone number is fetched on first use and kept in mTel.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseFragment;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.mine.adapter.ComplaintsImageAdapter;
import com.android.youth.mine.presenter.ComplaintsContract;
import com.android.youth.mine.presenter.ComplaintsModel;
import com.android.youth.mine.presenter.ComplaintsPresenter;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 投诉
 */
public class ComplaintsFragment extends BaseFragment<ComplaintsContract.Presenter> implements ComplaintsContract.View {

    @BindView(R.id.etNo)
    EditText etNo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etReason)
    EditText etReason;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    /**
     * Null until initView runs, which is why addImage checks it before adding picked media.
     */
    private ComplaintsImageAdapter mAdapter;
    /**
     * Empty until setTel first runs; after that the phone button dials directly.
     */
    private String mTel;
    /**
     * Target user id sent with the report; 0 means none yet, and setUserName fills it after a
     * search.
     */
    private int mUid;

    public static ComplaintsFragment newInstance(int uid, String no, String name) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putString("no", no);
        args.putString("name", name);
        ComplaintsFragment fragment = new ComplaintsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mAdapter = new ComplaintsImageAdapter(ComplaintsImageAdapter.REQUEST_COMPLAINTS_IMAGE);
        // Lays the image entries out four per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addData(new ImageItemBean(true));
        mPresenter.getComplaintsRemark();
        mUid = getArguments().getInt("uid", 0);
        String no = getArguments().getString("no");
        String name = getArguments().getString("name");

        // Any missing piece (uid 0, empty no or empty name) switches to manual search instead of a
        // locked preset.
        if (mUid == 0 || TextUtils.isEmpty(no) || TextUtils.isEmpty(name)) {
            etNo.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String number = etNo.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        ToastUtils.showShort("请输入用户ID");
                        // Returns false for empty input so the action is not consumed; returns
                        // true once a search has started.
                        return false;
                    }
                    mPresenter.searchUser(number);
                    KeyboardUtils.hideSoftInput(etNo);
                    return true;
                }
                return false;
            });
        } else {
            etNo.setText(no);
            // The preset ID cannot be edited, so the report stays tied to the uid from the
            // arguments.
            etNo.setEnabled(false);
            tvName.setText(name);
        }
    }

    @Override
    protected ComplaintsContract.Presenter createPresenter() {
        return new ComplaintsPresenter(this, new ComplaintsModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_complaints;
    }

    public void addImage(List<LocalMedia> list) {
        if (mAdapter != null) {
            mAdapter.addMediaList(list);
        }
    }

    @OnClick({R.id.btnTelephoneReport, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTelephoneReport:
                // The first tap asks the presenter for the number; setTel then stores and dials
                // it, so later taps dial without a request.
                if (TextUtils.isEmpty(mTel)) {
                    mPresenter.getTel();
                } else {
                    PhoneUtils.dial(mTel);
                }
                break;
            case R.id.btnSubmit:
                // Checks stop at the first empty field and show its message. The nickname check
                // passes only after a name was preset or filled in by a search.
                if (TextUtils.isEmpty(AppUtils.getText(etNo))) {
                    ToastUtils.showShort("请输入被举报人ID");
                    return;
                }
                if (TextUtils.isEmpty(AppUtils.getText(tvName))) {
                    ToastUtils.showShort("请输入被举报人昵称");
                    return;
                }
                if (TextUtils.isEmpty(AppUtils.getText(etReason))) {
                    ToastUtils.showShort("请输入举报原因");
                    return;
                }
                if (TextUtils.isEmpty(AppUtils.getText(etContent))) {
                    ToastUtils.showShort("请输入内容描述");
                    return;
                }
                List<ImageItemBean> canUploadData = mAdapter.getCanUploadData();
                if (ObjectUtils.isEmpty(canUploadData)) {
                    // With no images to upload, the image argument is null.
                    mPresenter.submitReport(AppUtils.getText(etContent), AppUtils.getText(tvName), null, AppUtils.getText(etReason), mUid);
                } else {
                    // With images, the report is sent only after uploadSuccess returns their URLs.
                    mPresenter.uploadImage(canUploadData);
                }
                break;
        }
    }

    @Override
    public void setUserName(int uid, String userName) {
        mUid = uid;
        tvName.setText(userName);
    }

    @Override
    public void setTel(String tel) {
        mTel = tel;
        PhoneUtils.dial(mTel);
    }

    @Override
    public void uploadSuccess(List<String> urls) {
        // URLs are joined with commas, for example ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg". The
        // text fields are read again here, so edits made during the upload are the ones sent.
        mPresenter.submitReport(AppUtils.getText(etContent), AppUtils.getText(tvName), TextUtils.join(",", urls), AppUtils.getText(etReason), mUid);
    }

    @Override
    public void submitSuccess(String msg) {
        ToastUtils.showShort(msg);
        // Leaves through the host activity's back handling after a successful report.
        getActivity().onBackPressed();
    }

    @Override
    public void setComplaintsRemark(String remark) {
        // Renders the remark through RichText instead of setting it as plain text.
        RichText.from(remark).into(tvRemark);
    }
}
