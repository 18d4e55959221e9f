/*
 * Shows a payment-success screen whose two text lines are built from the "payType", "memberName"
 * and "endTime" intent extras that start() packs. The confirm button just goes back.
 */
package com.android.youth.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.BasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("支付成功");
        // A missing extra is formatted by %s as the text "null"; for example, no "endTime" gives
        // "到期时间:null".
        tvPayType.setText(String.format("支付方式:%s | 购买会员类型:%s",getIntent().getStringExtra("payType"),getIntent().getStringExtra("memberName")));
        tvEndTime.setText(String.format("到期时间:%s",getIntent().getStringExtra("endTime")));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * The context only builds the explicit Intent, and ActivityUtils.startActivity launches it, so
     * the extra keys here must match the ones read in onCreate.
     */
    public static void start(Context context, String pay, String vipName, String time) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("payType",pay);
        intent.putExtra("memberName",vipName);
        intent.putExtra("endTime",time);
        ActivityUtils.startActivity(intent);
    }
}
