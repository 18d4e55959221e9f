/*
 * Lets the user convert heart value into a payout amount. start passes the maximum heart value as
 * the "heart" extra. onCreate shows that maximum and asks the presenter for the ratio, the payee
 * details and the rules, which come back through the set... view callbacks. As the user types, the
 * input is capped at the maximum, and the expected amount is the input divided by the ratio.
 * Submit sends the value with the shown payee name and account to the presenter. On success the
 * activity shows the text, sends a UiMessageUtils message and closes.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.mine.presenter.WithdrawContract;
import com.android.youth.mine.presenter.WithdrawModel;
import com.android.youth.mine.presenter.WithdrawPresenter;
import com.android.youth.utils.ArithUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.zzhoujay.richtext.RichText;

public class WithdrawActivity extends BaseActivity<WithdrawContract.Presenter> implements WithdrawContract.View, TextWatcher {
  @BindView(R.id.tvPayeeName)
  TextView tvPayeeName;
  @BindView(R.id.tvAlipayAccount)
  TextView tvAlipayAccount;
  @BindView(R.id.etValue)
  EditText etValue;
  @BindView(R.id.tvPredictAmount)
  TextView tvPredictAmount;
  @BindView(R.id.tvMaxAmount)
  TextView tvMaxAmount;
  @BindView(R.id.tvMaxWithdraw)
  TextView tvMaxWithdraw;
  @BindView(R.id.tvRemark)
  TextView tvRemark;
  private int mMaxHeart;
  /**
   * Divisor that turns heart value into an amount. It stays zero until the presenter reports it,
   * and zero or less is treated as not yet known.
   */
  private int mRatio;

  @Override
  protected int getContentView() {
    return R.layout.activity_withdraw;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActivityTitle("提现");
    mMaxHeart = getIntent().getIntExtra("heart", 0);
    tvMaxWithdraw.setText(String.format("最多可转换%s爱心值", mMaxHeart));
    etValue.addTextChangedListener(this);
    mPresenter.getLoveWithdrawRatio();
    mPresenter.getAlipayInfo();
    mPresenter.getWithdrawRules();
  }

  @OnClick({R.id.tvUnbind, R.id.tvWithdrawAll, R.id.btnSubmit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvUnbind:
        ActivityUtils.startActivity(UnbindAlipayActivity.class);
        break;
      case R.id.tvWithdrawAll:
        // Setting the text fires afterTextChanged, which refreshes the expected amount.
        etValue.setText(String.format("%s", mMaxHeart));
        break;
      case R.id.btnSubmit:
        String heartValue = etValue.getText().toString().trim();
        if (TextUtils.isEmpty(heartValue)) {
          ToastUtils.showShort("请输入爱心值");
          return;
        }
        // The name and account are read back from the labels that setAlipayInfo fills, so they are
        // whatever those labels show at the moment of the click.
        mPresenter.withdraw(Integer.parseInt(heartValue), tvPayeeName.getText().toString(), tvAlipayAccount.getText().toString());
        break;
    }
  }

  @Override
  protected WithdrawContract.Presenter createPresenter() {
    return new WithdrawPresenter(this, new WithdrawModel());
  }

  public static void start(Context context, int maxHeartValue) {
    Intent starter = new Intent(context, WithdrawActivity.class);
    starter.putExtra("heart", maxHeartValue);
    ActivityUtils.startActivity(starter);
  }

  @Override
  public void setAlipayInfo(UserDetailsBean.AlipayBean alipayBean) {
    tvPayeeName.setText(alipayBean.getName());
    tvAlipayAccount.setText(alipayBean.getAccount());
  }

  @Override
  public void setLoveWithdrawRatio(int ratio) {
    mRatio = ratio;
    // The guard keeps a ratio that is not yet known from being used as a divisor.
    if (ratio > 0)
      tvMaxAmount.setText(String.format("金额:%s |", ArithUtil.div(mMaxHeart, ratio, 2)));
  }

  @Override
  public void withdrawSuccess(String text) {
    ToastUtils.showShort(text);
    UiMessageUtils.getInstance().send(2000);
    finish();
  }

  @Override
  public void setWithdrawRules(String rules) {
    RichText.from(rules).into(tvRemark);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    String heartValue = etValue.getText().toString().trim();
    if (!TextUtils.isEmpty(heartValue)) {
      int inputNum = Integer.parseInt(heartValue);
      // Example: with mMaxHeart 500, typing 800 replaces the text with 500 and moves the cursor to
      // the end. That setText runs this method again, which now sees 500 and does not cap.
      if (inputNum > mMaxHeart) {
        etValue.setText(String.format("%s", mMaxHeart));
        etValue.setSelection(etValue.length());
        inputNum = mMaxHeart;
      }
      if (mRatio > 0) {
        tvPredictAmount.setText(String.format("预计到账金额:%s", ArithUtil.div(inputNum, mRatio, 2)));
      } else {
        // While the ratio is unknown, every edit asks the presenter again instead of showing an
        // amount.
        mPresenter.getLoveWithdrawRatio();
      }
    }
  }
}
