/*
 * Shows a dialog that turns an entered love-value amount, capped at the value passed in, into
 * beans. The constructor displays the cap, registers the dialog as its own text watcher and asks
 * the presenter for the conversion ratio, which comes back through setRatio. Submitting parses the
 * input and calls the presenter's exchangeBeans. On success, exchangeSuccess closes the dialog and
 * broadcasts UI message 2000, which LoveValueListFragment listens for so it can reload.
 */
package com.android.youth.mine;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.mine.presenter.ExchangeBeansContract;
import com.android.youth.mine.presenter.ExchangeBeansModel;
import com.android.youth.mine.presenter.ExchangeBeansPresenter;
import com.android.youth.view.BaseCustomDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;

/**
 * @description ：爱心值兑换豆子的dialog
 */
public class ExchangeBeansDialog extends BaseCustomDialog<ExchangeBeansContract.Presenter> implements ExchangeBeansContract.View, TextWatcher {
    private int mMaxValue;
    /**
     * Uses etValue, tvMaxExchange and mPresenter right after super(context), so the base
     * constructor must already have bound the views and created the presenter.
     */
    public ExchangeBeansDialog(Context context, int value) {
        super(context);
        mMaxValue = value;
        tvMaxExchange.setText(String.format("最多可转换%s爱心值", value));
        etValue.addTextChangedListener(this);
        mPresenter.getLoveToBeansRatio();
    }

    @BindView(R.id.etValue)
    EditText etValue;
    @BindView(R.id.tvMaxExchange)
    TextView tvMaxExchange;
    @BindView(R.id.tvRatio)
    TextView tvRatio;

    @Override
    protected int getContentView() {
        return R.layout.dialog_exchange_beans;
    }

    @OnClick({R.id.tvExchangeAll, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExchangeAll:
                // Setting the text runs afterTextChanged, which keeps it because it equals the
                // cap.
                etValue.setText(String.format("%s", mMaxValue));
                break;
            case R.id.btnSubmit:
                String value = etValue.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.showShort("请输入爱心值");
                    return;
                }
                // By this point afterTextChanged has already capped the input at mMaxValue.
                mPresenter.exchangeBeans(Integer.parseInt(value));
                break;
        }
    }


    @Override
    public void setRatio(String ratio) {
        tvRatio.setText(String.format("1爱心值可转换%s豆子", ratio));
    }

    @Override
    public void exchangeSuccess(String value) {
        dismiss();
        ToastUtils.showShort(value);
        // Code 2000 is the message LoveValueListFragment registers for to refresh its records.
        UiMessageUtils.getInstance().send(2000);
    }

    @Override
    protected ExchangeBeansContract.Presenter createPresenter() {
        return new ExchangeBeansPresenter(this, new ExchangeBeansModel());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Clamps typed input to the cap. For example, with a cap of 50, typing 500 replaces the text
     * with "50" and moves the cursor to the end. The setText call runs this method again, but the
     * new value is not above the cap, so it does not loop.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String value = etValue.getText().toString().trim();
        if (!TextUtils.isEmpty(value)) {
            int newValue = Integer.parseInt(value);
            if (newValue > mMaxValue) {
                etValue.setText(String.format("%s", mMaxValue));
                etValue.setSelection(etValue.length());
            }
        }

    }
}
