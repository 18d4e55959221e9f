/*
 * Hosts the queue-mike notice dialog over a translucent screen when started with a
 * QueueMikeNoticeBean extra, and closes itself when that dialog is dismissed. Tapping go asks for
 * storage, audio and camera permissions. Once they are granted, the presenter's anchroOnLive is
 * called with the bean's relevance id, and anchorOnLiveSuccess then opens QueueMikeLiveActivity
 * with the id and RTC token and dismisses the dialog. If the countdown expires instead, a
 * CancelQueueMikeBean is posted and the dismissal finishes the activity.
 */
package com.android.youth.Service;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.android.youth.R;
import com.android.youth.Service.presenter.TranslucentContact;
import com.android.youth.Service.presenter.TranslucentModel;
import com.android.youth.Service.presenter.TranslucentPresenter;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.CancelQueueMikeBean;
import com.android.youth.bean.QueuMikeBean;
import com.android.youth.bean.QueueMikeNoticeBean;
import com.android.youth.live.QueueMikeLiveActivity;
import com.kongzue.dialog.v3.MessageDialog;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;

public class TranslucentActivity extends BaseActivity<TranslucentContact.Presenter> implements TranslucentContact.View {
    QueueMikeNoticeDialog queueMikeNoticeDialog;
    QueueMikeNoticeBean queueMikeNoticeBean;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        bundle = new Bundle();
        queueMikeNoticeBean = getIntent().getParcelableExtra("bean");
        // Without the bean no dialog is created, so nothing here finishes the activity.
        if (queueMikeNoticeBean != null) {
            queueMikeNoticeDialog = new QueueMikeNoticeDialog(this);
            queueMikeNoticeDialog.setData(queueMikeNoticeBean);
            queueMikeNoticeDialog.show(R.style.MyCustomDialog);
            queueMikeNoticeDialog.setGoQueueMike(new QueueMikeNoticeDialog.GoQueueMike() {
                @Override
                public void Go() {
                    /**
                     * 跳转连麦直播
                     */
                    checkPermissionState();

                }

                @Override
                public void cancel() {
                    EventBus.getDefault().post(new CancelQueueMikeBean());
                }
            });
            // Every dismissal, whether from go success, countdown expiry or onDestroy, ends this
            // activity.
            queueMikeNoticeDialog.setDismissListener(() -> {
                finish();
            });

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_translucent;
    }

    @Override
    protected TranslucentContact.Presenter createPresenter() {
        return new TranslucentPresenter(this, new TranslucentModel());
    }

    /**
     * 检测权限
     */
    private void checkPermissionState() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(permissions -> mPresenter.anchroOnLive(queueMikeNoticeBean.getRelevance_id() + ""))
                .onDenied(permissions -> {
                    // Only permanently denied permissions get the retry prompt; an ordinary denial
                    // does nothing and leaves the dialog counting down.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        MessageDialog.show(this, "温馨提示", "请同意相关权限", "重试", "取消")
                                .setOnOkButtonClickListener((baseDialog, v) -> {
                                    // Retry repeats the whole permission request from the start.
                                    checkPermissionState();
                                    return false;
                                });

                    }
                }).start();
    }

    @Override
    public void anchorOnLiveSuccess(QueuMikeBean queuMikeBean) {
        // The live screen receives the client role 1, the bean's relevance id as a string and its
        // RTC token under these keys.
        bundle.putInt("key_client_role", 1);
        bundle.putString("id", queueMikeNoticeBean.getRelevance_id() + "");
        bundle.putString("token", queueMikeNoticeBean.getRtc_token());
        Intent intent = new Intent(this, QueueMikeLiveActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Dismissing here also fires the dismiss listener, which finishes this activity.
        queueMikeNoticeDialog.dismiss();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only when the bean extra was present, hence the null check.
        if (queueMikeNoticeDialog != null) {
            queueMikeNoticeDialog.dismiss();
        }
    }
}
