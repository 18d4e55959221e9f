/*
 * Lists the activities the user has joined, page by page. Tapping a row's QR button fetches that
 * activity's code and shows it in a dialog; tapping delete asks for confirmation before the
 * presenter removes the entry. The activity listens on EventBus for scan results. When a scan
 * arrives, it refetches the QR data if the dialog is open, so the remark updates, and reloads the
 * first page. tvRemark doubles as an "open dialog" marker that links these steps.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.MyActivityBean;
import com.android.youth.bean.QrCodeBean;
import com.android.youth.bean.ScanQrCodeBean;
import com.android.youth.mine.adapter.JoinedActivityAdapter;
import com.android.youth.mine.presenter.JoinedActivityContract;
import com.android.youth.mine.presenter.JoinedActivityModel;
import com.android.youth.mine.presenter.JoinedActivityPresenter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description ：已参加活动
 */

public class JoinedActivityActivity extends BaseListActivity<JoinedActivityContract.Presenter>
        implements JoinedActivityContract.View, OnItemChildClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 as a color int is 0xFFFFFFFF, which is opaque white.
        mSmartRefreshLayout.setBackgroundColor(-1);
        setActivityTitle("已参加活动");
        // Registered here and unregistered in onDestroy, so scan events arrive only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        JoinedActivityAdapter adapter = new JoinedActivityAdapter();
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getMyActivityList(page);
    }

    @Override
    protected JoinedActivityContract.Presenter createPresenter() {
        return new JoinedActivityPresenter(this, new JoinedActivityModel());
    }

    @Override
    public void setMyActivityList(List<MyActivityBean> list, int page, boolean noMore) {
        setData(list, page, noMore);
    }

    /**
     * Id of the last activity whose QR code was requested; scanResult reuses it to refresh that
     * same code.
     */
    private int mActivityId;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btnShowQrCode:
                mActivityId = ((MyActivityBean) mAdapter.getItem(position)).getActivity_id();
                mPresenter.getActivityQrCode(mActivityId);
                break;
            case R.id.tvDelete:
                // The row is removed only after the user confirms, and the adapter drops it only
                // when deleteSuccess reports back.
                MessageDialog.show(this, "确认删除？", null, "确认", "取消")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            mPresenter.deleteMyActivityList((MyActivityBean) mAdapter.getItem(position));
                            return false;
                        });
                break;
        }
    }


    /**
     * Not null only while the QR dialog is showing, so it also tells other methods whether the
     * dialog is open.
     */
    private TextView tvRemark;
    @Override
    public void setActivityQrCode(QrCodeBean bean) {
        // When the dialog is already open, a refetch updates only the remark and leaves the image
        // and dialog as they are.
        if (tvRemark != null) {
            tvRemark.setText(bean.getRemark());
            return;
        }
        CustomDialog.show(this, R.layout.dialog_show_activity_qrcode, (dialog, dialogView) -> {
            ImageView ivQrCode = dialogView.findViewById(R.id.ivQrCode);
            // The QR string is split at commas and the second part is base64-decoded into a
            // bitmap. For example, "header,payload" decodes "payload".
            ivQrCode.setImageBitmap(ConvertUtils.bytes2Bitmap(EncodeUtils.base64Decode(TextUtils.split(bean.getQrcode(), ",")[1])));

            tvRemark = dialogView.findViewById(R.id.tvRemark);
            tvRemark.setText(bean.getRemark());
        }).setOnDismissListener(() -> tvRemark = null);
    }

    @Override
    public void deleteSuccess(MyActivityBean bean) {
        // Removes the row for the bean the presenter confirmed as deleted.
        mAdapter.remove(bean);
    }


    /**
     * Delivered on the main thread, so it can touch views and tvRemark directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(ScanQrCodeBean bean) {
        if (tvRemark != null) {
            // Refetches only while the dialog is open. The result then goes through the
            // remark-only branch of setActivityQrCode.
            mPresenter.getActivityQrCode(mActivityId); // 刷新活动二维码
        }
        // Always reloads the first page, so the list reflects the scan even when no dialog is
        // open.
        mPresenter.getMyActivityList(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
