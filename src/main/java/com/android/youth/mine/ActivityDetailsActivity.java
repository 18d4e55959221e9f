/*
 * Shows one activity's details, loaded through the presenter by the id given to start, and lets
 * the user apply, pay or show an entry QR code. Each details load sets the confirm button, records
 * can_apply for the click handler, and starts a per-second countdown to the apply deadline that
 * reloads details when it reaches zero. An apply reply may hand off to an Alipay payment, after
 * which details reload. A scan event from EventBus re-requests the QR code so that an open
 * dialog's remark is refreshed.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.ActivityDetailsBean;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.QrCodeBean;
import com.android.youth.bean.ScanQrCodeBean;
import com.android.youth.home.ApplyDetailsActivity;
import com.android.youth.mine.presenter.ActivityDetailsContract;
import com.android.youth.mine.presenter.ActivityDetailsModel;
import com.android.youth.mine.presenter.ActivityDetailsPresenter;
import com.android.youth.utils.RxTimerUtil;
import com.android.youth.view.MyBannerAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jpay.alipay.JPay;
import com.kongzue.dialog.v3.CustomDialog;
import com.stx.xhb.androidx.XBanner;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*****   活动详情   *****/

public class ActivityDetailsActivity extends BaseActivity<ActivityDetailsContract.Presenter> implements ActivityDetailsContract.View {

    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvApplyNumber)
    TextView tvApplyNumber;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tvActivityType)
    TextView tvActivityType;
    @BindView(R.id.tvActivityAddress)
    TextView tvActivityAddress;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDays)
    TextView tvDays;
    @BindView(R.id.tvHours)
    TextView tvHours;
    @BindView(R.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R.id.clApplyEndTime)
    ConstraintLayout clApplyEndTime;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Read from the "id" extra in onCreate, defaulting to 0, and passed to every presenter request
     * and to ApplyDetailsActivity.
     */
    private int mActivityId; // 活动id
    /**
     * Remark view of the QR dialog, set only while that dialog is open and reset to null on
     * dismiss; setActivityQrCode uses it to choose between updating the open dialog and opening a
     * new one.
     */
    private TextView tvRemark;
    /**
     * Stays -1 until the first details load; the confirm click treats only 0 as already applied,
     * so -1 and any other value take the apply path.
     */
    private int mCanApply = -1;

    /**
     * 用于给其他页面传递参数
     *
     * @param context    上下文
     * @param activityId 活动id
     */
    public static void start(Context context, int activityId) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        intent.putExtra("id", activityId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activity_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseToolBar();
        EventBus.getDefault().register(this);
        // 设置banner的加载方式
        mBanner.loadImage(new MyBannerAdapter());
        // 获取参数
        mActivityId = getIntent().getIntExtra("id", 0);
        // 获取数据
        mPresenter.getActivityDetails(mActivityId);
    }

    @Override
    protected ActivityDetailsContract.Presenter createPresenter() {
        return new ActivityDetailsPresenter(this, new ActivityDetailsModel());
    }

    /**
     * Runs on the first load and on each reload after applying, paying or the countdown ending.
     * The remaining apply time is in seconds: for example, apply_endtime 5000 with the current
     * epoch second at 4000 gives 1000, which starts the countdown, while 0 or less hides it.
     */
    @Override
    public void setActivityDetails(ActivityDetailsBean details) {
        // 设置报名相关的状态
        setApplyStatus(mCanApply = details.getCan_apply(), details.getStatus(),
                details.getApply_endtime() - System.currentTimeMillis() / 1000);
        // 设置banner
        List<BannerBean> imgList = new ArrayList<>();
        // Each comma-separated part of the carousel string becomes one banner page, so "a,b" gives
        // two pages.
        for (String s : TextUtils.split(details.getCarousel(), ",")) {
            imgList.add(new BannerBean(s));
        }
        mBanner.setBannerData(imgList);
        // 设置详情信息
        tvTitle.setText(details.getTitle());
        tvStatus.setText(details.getStatusText());
        tvPrice.setText(String.format("¥%s", details.getPrice()));
        tvApplyNumber.setText(String.format("报名人数: %s", details.getApply()));
        tvApplyTime.setText(details.getActivity_apply_time_text());
        tvTime.setText(details.getActivity_time_text());
        tvActivityType.setText(details.getShape());
        tvActivityAddress.setText(details.getAddress());

        RichText.from(details.getIntro())
                .into(tvContent);
    }

    @Override
    public void applySuccess(PayInfoBean payInfo, String msg) {
        // Status 2 means the apply finished without payment, so details reload to update the
        // button; status 1 sends the payment string from getRes to Alipay; any other status
        // changes nothing.
        if (payInfo.getStatus() == 2) {
            // 报名成功
            ToastUtils.showShort(msg);
            mPresenter.getActivityDetails(mActivityId);
        } else if (payInfo.getStatus() == 1) {
            // 需要调用支付流程
            JPay.getIntance(ActivityDetailsActivity.this)
                    .toAliPay(payInfo.getRes(), new JPay.AliPayListener() {

                        @Override
                        public void onPaySuccess() {
                            ToastUtils.showShort("报名成功");
                            mPresenter.getActivityDetails(mActivityId);
                        }

                        @Override
                        public void onPayError(int error_code, String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        public void onPayCancel() {

                        }
                    });
        }
    }

    @Override
    public void setActivityQrCode(QrCodeBean qrCode) {
        // An open dialog only gets its remark text replaced, so a scan event refreshes it without
        // stacking a second dialog.
        if (tvRemark != null) {
            tvRemark.setText(qrCode.getRemark());
        } else {
            CustomDialog.show(ActivityDetailsActivity.this, R.layout.dialog_show_activity_qrcode, (dialog, v) -> {
                ImageView ivQrCode = v.findViewById(R.id.ivQrCode);
                // The QR string is split on commas, and the second part is base64-decoded into the
                // bytes of a bitmap; a string with no comma would throw here.
                ivQrCode.setImageBitmap(ConvertUtils.bytes2Bitmap(EncodeUtils.base64Decode(TextUtils.split(qrCode.getQrcode(), ",")[1])));
                // Kept so that later QR replies update this dialog; the dismiss listener clears it
                // so that the next reply opens a new dialog.
                tvRemark = v.findViewById(R.id.tvRemark);
                tvRemark.setText(qrCode.getRemark());
            }).setOnDismissListener(() -> tvRemark = null);
        }

    }

    @OnClick({R.id.btnApplyDetails, R.id.btnConfirm, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApplyDetails:
                ApplyDetailsActivity.start(ActivityDetailsActivity.this, mActivityId);
                break;
            case R.id.btnConfirm:
                // 0 means already applied, so the QR code is fetched instead of applying again.
                if (mCanApply == 0) {
                    mPresenter.getActivityQrCode(mActivityId);
                } else {
                    mPresenter.applyActivity(mActivityId);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Status 2 disables the button as ended; otherwise canApply picks the label. applyEndTime is
     * the remaining time in seconds, and the countdown panel shows only when it is above 0.
     */
    private void setApplyStatus(int canApply, int status, long applyEndTime) {
        if (status == 2) {
            btnConfirm.setEnabled(false);
            btnConfirm.setText("活动已结束");
        } else {
            btnConfirm.setText(canApply == 0 ? "出示二维码" : "报名参加");
            btnConfirm.setEnabled(true);
        }
        btnConfirm.setVisibility(View.VISIBLE);
        if (applyEndTime > 0) {
            clApplyEndTime.setVisibility(View.VISIBLE);
            // 开启定时器做倒计时
            RxTimerUtil.interval(0, 1000, time -> {
                try {
                    // The tick value is subtracted as elapsed seconds. Example: total 90061 gives
                    // days 90061/3600/24 = 1, hours 90061 % 86400 / 3600 = 1 and minutes 90061 %
                    // 3600 / 60 = 1, shown as "01", "01", "01"; seconds are not shown.
                    long total = applyEndTime - time;
                    // At zero the panel hides, details reload so the button state comes from the
                    // server again, and the timer stops.
                    if (total <= 0) {
                        clApplyEndTime.setVisibility(View.GONE);
                        // 倒计时结束，重新获取详情
                        mPresenter.getActivityDetails(mActivityId);
                        RxTimerUtil.cancel();
                        return;
                    }
                    long days = (total / 3600) / 24;
                    tvDays.setText(days < 10 ? "0" + days : "" + days);
                    long hours = (total % (3600 * 24)) / 3600;
                    tvHours.setText(hours < 10 ? "0" + hours : "" + hours);
                    long minutes = (total % 3600) / 60;
                    tvMinutes.setText(minutes < 10 ? "0" + minutes : "" + minutes);
                } catch (Exception e) {
                    e.printStackTrace();
                    RxTimerUtil.cancel();
                }
            });
        } else {
            clApplyEndTime.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread; re-requests the QR code so that an open dialog's remark is
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(ScanQrCodeBean scanQrCodeBean) {
        mPresenter.getActivityQrCode(mActivityId);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown first, because its callback touches this screen's views and
        // presenter.
        RxTimerUtil.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
