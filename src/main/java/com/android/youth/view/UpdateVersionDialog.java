/*
 * Version update prompt showing a version string and notes, with a cancel button that is hidden
 * for forced updates. Confirm hands control to the caller's callback, whose result decides whether
 * the dialog closes.
 */
package com.android.youth.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;

/**
 * 更新版本提示框
 */
public class UpdateVersionDialog extends BaseCustomDialog {

    @BindView(R.id.tvVersionCode)
    TextView tvVersionCode;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    private UpdateCallback updateCallback;

    public UpdateVersionDialog(@NonNull Context context, String versionCode, String versionContent, boolean isForceUpdate, UpdateCallback updateCallback) {
        super(context);
        this.updateCallback = updateCallback;
        tvVersionCode.setText(versionCode);
        tvContent.setText(versionContent);
        // When the update is forced, no cancel button is shown, so the on-screen way out is
        // through confirm.
        tvCancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // A true result keeps the dialog open and false closes it; with no callback,
                // confirm does nothing.
                if (updateCallback != null && !updateCallback.onConfirm()) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_update_version;
    }

    public interface UpdateCallback {
        /**
         * Return true to keep the dialog showing after confirm.
         */
        boolean onConfirm();
    }
}
