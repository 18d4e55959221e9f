/*
 * Shows the newest public notice above a paged activity list and, when AppUtils.isScanAble allows
 * it, adds a scan menu entry for QR codes. The notice list is requested once at creation and only
 * its first item is shown; tapping it opens PublicPushActivity. Scanning goes through a permission
 * request, the capture screen and onActivityResult, which keeps the scanned text in mScanCode and
 * asks the presenter for details. setScanResult shows those details in a dialog whose action
 * either warns that the code cannot be cancelled or sends mScanCode for cancellation, and
 * onCancellationSuccess shows the outcome.
 */
package com.android.youth.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.ActivityBean;
import com.android.youth.bean.PublicPushBean;
import com.android.youth.bean.ScanActivityBean;
import com.android.youth.home.adapter.NoticeActivityAdapter;
import com.android.youth.home.presenter.NoticeActivityContract;
import com.android.youth.home.presenter.NoticeActivityModel;
import com.android.youth.home.presenter.NoticeActivityPresenter;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

/**
 * 公告+活动
 */
public class NoticeActivityActivity extends BaseListActivity<NoticeActivityContract.Presenter>
        implements NoticeActivityContract.View {

    @BindView(R.id.tvNoticeTime)
    TextView tvNoticeTime;
    @BindView(R.id.tvNoticeContent)
    TextView tvNoticeContent;
    /**
     * Last scanned text; kept so the dialog action in setScanResult cancels the same code that was
     * looked up.
     */
    private String mScanCode;
    /**
     * Request code that matches the scanner's result in onActivityResult.
     */
    private final int REQUEST_SCAN = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("公告活动");
        // Loaded once per creation; the activity list pages separately through getData.
        mPresenter.getPublicPushList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without scan rights the menu gets no scan entry, so item id 2 never appears.
        if (AppUtils.isScanAble())

            menu.add(0, 2, 0, "扫码").setIcon(R.drawable.ic_scan)//图标
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only item id 2, the scan entry, is handled here; other items go to the base class.
        if (item.getItemId() != 2) return super.onOptionsItemSelected(item);
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The scanner opens only when the granted list has exactly three entries;
                        // a denial does nothing.
                        if (permissionsGranted.size() == 3) {
                            Intent intent = new Intent(NoticeActivityActivity.this, CaptureActivity.class);
                            ZxingConfig zxingConfig = new ZxingConfig();
                            // The album button is hidden, so codes come only from the camera.
                            zxingConfig.setShowAlbum(false);
                            intent.putExtra("zxingConfig", zxingConfig);
                            startActivityForResult(intent, REQUEST_SCAN);

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    }
                }).request();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new NoticeActivityAdapter();
    }

    @Override
    protected void getData(int page) {
        mPresenter.getActivityList(page);
    }

    @Override
    protected NoticeActivityContract.Presenter createPresenter() {
        return new NoticeActivityPresenter(this, new NoticeActivityModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_notice_activity;
    }

    @Override
    public void setPublicPushList(List<PublicPushBean> list) {
        // ObjectUtils.isEmpty covers both a null and an empty list, and either leaves the notice
        // views unchanged.
        if (!ObjectUtils.isEmpty(list)) {
            // Only the first entry is shown; with three notices, the other two are ignored.
            PublicPushBean bean = list.get(0);
            tvNoticeTime.setText(bean.getCreatetime());
            tvNoticeContent.setText(bean.getTitle());
            tvNoticeContent.requestFocus();
        }
    }

    @Override
    public void setActivityList(List<ActivityBean> activity, int count, boolean isRefreshList) {
        setData(activity, count, isRefreshList);
    }

    @Override
    public void setScanResult(ScanActivityBean bean) {
        new ScanResultDialog(this, bean, view -> {
            // When the code cannot be cancelled, the server remark shows as a warning for 3000 ms
            // and no request is sent.
            if (!bean.isIs_can_cancel()) {
                TipDialog.show(this, bean.getRemark(), TipDialog.TYPE.WARNING).setTipTime(3000);
            } else {
                mPresenter.cancellationQrCode(mScanCode);
            }
        }).show(R.style.MyCustomDialog);
    }

    @Override
    public void onCancellationSuccess(String remard) {
        ToastUtils.showShort(remard);
    }

    @OnClick(R.id.clNotice)
    public void onViewClicked() {
        ActivityUtils.startActivity(PublicPushActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        try {
            // A missing intent, another request code or a cancelled scan all show the same
            // unrecognised message.
            if (null != data && requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
                String resultString = data.getStringExtra("codedContent");
                // Empty scanned text is treated like a failed scan.
                if (!TextUtils.isEmpty(resultString)) {
                    mScanCode = resultString;
                    mPresenter.getScanResult(mScanCode);
                } else {
                    ToastUtils.showShort("未识别");
                }
            } else {
                ToastUtils.showShort("未识别");
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("未识别");
            e.printStackTrace();
        }


    }

}
