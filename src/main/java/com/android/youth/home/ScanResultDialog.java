/*
 * Fills a dialog from a scanned activity's image, title, time and sign-up count, and routes its
 * two buttons through one click handler that switches on the view id.
 */
package com.android.youth.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.bean.ScanActivityBean;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.BaseCustomDialog;

/**
 * Shows the activity a scanned sign-up code belongs to. Confirm closes the dialog and hands the
 * tap to the caller, which decides whether the code can be used.
 */
public class ScanResultDialog extends BaseCustomDialog {

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvApplyNumber)
    TextView tvApplyNumber;
    private View.OnClickListener onConfirmListener;

    /**
     * The bound views are used right after super(context), so the base dialog must inflate
     * getContentView and bind the fields inside its own constructor; bean must not be null.
     */
    public ScanResultDialog(Context context, ScanActivityBean bean, View.OnClickListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
        GlideUtils.loadRadiusImage(context, bean.getImg(), ivImage, R.dimen.dp5);
        tvTitle.setText(bean.getTitle());
        // String.format writes a null getter result as the text "null" after the label rather than
        // failing.
        tvTime.setText(String.format("活动时间: %s", bean.getActivity_time_text()));
        tvApplyNumber.setText(String.format("报名人数: %s", bean.getApply()));
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_scan_result;
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The dialog is closed before the listener runs, and the tapped confirm button is
                // passed on as the listener's view argument.
                dismiss();
                onConfirmListener.onClick(view);
                break;
        }
    }
}
