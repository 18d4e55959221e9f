/*
 * Recharge screen where the user either picks a preset amount from a three-column grid or types a
 * number of beans, and sees the price for the choice. The grid choice and the typed value exclude
 * each other: each path clears the other's state. Confirm sends the amount id and bean count to
 * the presenter. A returned status of 1 starts an Alipay payment through JPay with the returned
 * order data. On success, it shows a toast, sends UiMessageUtils message 2001 and closes the
 * screen.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.RechargeAmountBean;
import com.android.youth.mine.adapter.RechargeAmountAdapter;
import com.android.youth.mine.presenter.RechargeContract;
import com.android.youth.mine.presenter.RechargeModel;
import com.android.youth.mine.presenter.RechargePresenter;
import com.android.youth.utils.ArithUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jpay.alipay.JPay;

import java.util.List;

public class RechargeActivity extends BaseActivity<RechargeContract.Presenter> implements RechargeContract.View, TextWatcher, OnItemClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etBeansNum)
    EditText etBeansNum;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    /**
     * At most one of mAmountId and mBeans is non-null after any user action; both are null before
     * any choice, and both nulls are then passed to rechargeBeans.
     */
    private Integer mAmountId;
    private Integer mBeans;
    /**
     * Beans per currency unit from the presenter; it stays 0 until setRatio, and while it is 0 a
     * typed amount shows ¥0.
     */
    private int mRatio;

    private RechargeAmountAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("充值");

        etBeansNum.addTextChangedListener(this);

        mAdapter = new RechargeAmountAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Both requests run independently; if the ratio arrives after the user has typed, the
        // price is not recomputed until the next edit.
        mPresenter.getRechargeBeansRatio();
        mPresenter.getRechargeAmountList();
    }

    @Override
    protected RechargeContract.Presenter createPresenter() {
        return new RechargePresenter(this, new RechargeModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    public void setRechargeAmountList(List<RechargeAmountBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void setRatio(int ratio) {
        mRatio = ratio;
    }

    @Override
    public void rechargeSuccess(PayInfoBean bean) {
        // Any status other than 1 is ignored, with no message shown.
        if (bean.getStatus() == 1) {
            JPay.getIntance(this).toAliPay(bean.getRes(), new JPay.AliPayListener() {
                @Override
                public void onPaySuccess() {
                    ToastUtils.showShort("支付成功");
                    UiMessageUtils.getInstance().send(2001);
                    finish();
                }

                @Override
                public void onPayError(int i, String s) {
                    ToastUtils.showShort(s);
                }

                @Override
                public void onPayCancel() {

                }
            });
        }
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        mPresenter.rechargeBeans(mAmountId, mBeans);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Typing clears the grid selection and the chosen amount id. For example, 250 beans with a
        // ratio of 10 gives ArithUtil.div(250, 10, 2), shown as a price of 25 at scale 2.
        if (etBeansNum.length() > 0) {
            mAmountId = null;
            mAdapter.setCheckedIndex(-1);
            mBeans = Integer.parseInt(etBeansNum.getText().toString().trim());
        } else {
            mBeans = null;
        }
        if (mBeans != null && mRatio > 0) {
            tvTotalPrice.setText(String.format("¥%s", ArithUtil.div(mBeans, mRatio, 2)));
        } else {
            tvTotalPrice.setText("¥0");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // setText("") fires afterTextChanged, which nulls mBeans and shows ¥0, so the item's price
        // must be written after it, as it is on the last line.
        mBeans = null;
        etBeansNum.setText("");
        etBeansNum.clearFocus();
        mAdapter.setCheckedIndex(position);
        // The id is stored after the text is cleared; the empty-text branch of afterTextChanged
        // never touches mAmountId anyway.
        mAmountId = mAdapter.getItem(position).getId();
        tvTotalPrice.setText(String.format("¥%s", mAdapter.getItem(position).getPrice()));
    }

}
