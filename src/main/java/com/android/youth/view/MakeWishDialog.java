/*
 * Dialog for submitting a wish text. On creation it asks its presenter for the cost, balance and
 * remark, and shows them in onMakeWishReady. On confirm it passes the trimmed text to the
 * presenter's makeWish. The presenter reports back through onMakeWishSuccess, which toasts, closes
 * the dialog and notifies the caller's listener. Each edit of the text refreshes a length counter
 * through the TextWatcher callbacks.
 */
package com.android.youth.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.bean.ReadyMakeWishBean;
import com.android.youth.home.presenter.MakeWishContract;
import com.android.youth.home.presenter.MakeWishModel;
import com.android.youth.home.presenter.MakeWishPresenter;
import com.blankj.utilcode.util.ToastUtils;

public class MakeWishDialog extends BaseCustomDialog<MakeWishContract.Presenter> implements MakeWishContract.View, TextWatcher {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvInputLength)
    TextView tvInputLength;
    @BindView(R.id.tvNeedBeans)
    DrawableTextView tvNeedBeans;
    @BindView(R.id.tvTotalBeans)
    DrawableTextView tvTotalBeans;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    private MakeWishListener makeWishListener;

    public MakeWishDialog(@NonNull Context context, MakeWishListener makeWishListener) {
        super(context);
        // etContent and mPresenter must already be set when super(context) returns, or these two
        // calls throw a NullPointerException.
        etContent.addTextChangedListener(this);
        mPresenter.readyMakeWish();
        this.makeWishListener = makeWishListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_make_a_wish;
    }

    @Override
    protected MakeWishContract.Presenter createPresenter() {
        return new MakeWishPresenter(this, new MakeWishModel());
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The text is trimmed, so surrounding spaces are not sent; an all-space entry
                // arrives as an empty string.
                mPresenter.makeWish(etContent.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onMakeWishReady(ReadyMakeWishBean readyMakeWishBean) {
        // Fills the three labels from the presenter's data; each value is inserted with %s, so a
        // null getter result shows as the text null.
        tvNeedBeans.setText(String.format("发布心愿需使用%s", readyMakeWishBean.getNeed_beans()));
        tvTotalBeans.setText(String.format("余额: %s", readyMakeWishBean.getBeans()));
        tvRemark.setText(String.format("备注: %s", readyMakeWishBean.getRemark()));
    }

    @Override
    public void onMakeWishSuccess() {
        ToastUtils.showShort("提交成功，等待平台审核");
        dismiss();
        // The listener may be null, in which case success only toasts and closes.
        if(makeWishListener!=null) makeWishListener.makeWishSuccess();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the trimmed text, so typing "  hi " shows 2/50.
        tvInputLength.setText(String.format("%s/50", etContent.getText().toString().trim().length()));
    }

    public interface MakeWishListener{
        void makeWishSuccess();
    }
}
