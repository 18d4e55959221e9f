/*
 * Collects the payee name, Alipay account, ID card number and mobile, each trimmed, and sends them
 * to the presenter to bind an Alipay account. On bindSuccess it records the binding in AppUtils,
 * opens WithdrawActivity with the "heart" value received in start, and finishes so that back does
 * not return to the form.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.mine.presenter.BindAlipayContract;
import com.android.youth.mine.presenter.BindAlipayModel;
import com.android.youth.mine.presenter.BindAlipayPresenter;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class BindAlipayActivity extends BaseActivity<BindAlipayContract.Presenter> implements BindAlipayContract.View {


    @BindView(R.id.etPayeeName)
    EditText etPayeeName;
    @BindView(R.id.etAlipayAccount)
    EditText etAlipayAccount;
    @BindView(R.id.etIDCard)
    EditText etIDCard;
    @BindView(R.id.etMobile)
    EditText etMobile;

    /**
     * 用于给其他页面传递参数
     *
     * @param context 上下文
     * @param heart   心
     */
    public static void start(Context context, int heart) {
        Intent intent = new Intent(context, BindAlipayActivity.class);
        // Carried unchanged through to WithdrawActivity after a successful bind.
        intent.putExtra("heart", heart);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("绑定支付宝");

    }

    @Override
    protected BindAlipayContract.Presenter createPresenter() {
        return new BindAlipayPresenter(this, new BindAlipayModel());
    }


    /**
     * No field is checked here; the values go to the presenter as entered, minus surrounding
     * whitespace, and empty strings included.
     */
    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        // 1.获取参数
        String payeeName = etPayeeName.getText().toString().trim();
        String alipayAccount = etAlipayAccount.getText().toString().trim();
        String idCard = etIDCard.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        // 2.调用接口
        mPresenter.bindAlipay(payeeName, alipayAccount, idCard, mobile);
    }

    @Override
    public void bindSuccess() {
        ToastUtils.showShort("绑定成功");
        AppUtils.setBindAlipay(true);
        // 跳转至提现页
        WithdrawActivity.start(BindAlipayActivity.this, getIntent().getIntExtra("heart", 0));
        finish();
    }
}
