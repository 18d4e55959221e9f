/*
 * Stand-in for the Kongzue DialogV3 CustomDialog (not served by any registry): an
 * android.app.Dialog showing the caller's layout (inflated here) or view, centred or at the
 * bottom. OnBindView hands the caller the dialog and its view before it shows.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public enum ALIGN {
        DEFAULT, BOTTOM
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final int layoutResId;
    private final View customView;
    private final OnBindView onBindView;
    private ALIGN align = ALIGN.DEFAULT;
    private int styleResId;
    private View contentView;

    private CustomDialog(AppCompatActivity context, int layoutResId, View customView, OnBindView onBindView) {
        super(context);
        this.layoutResId = layoutResId;
        this.customView = customView;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(context, layoutResId, null, onBindView);
    }

    public static CustomDialog build(AppCompatActivity context, View customView, OnBindView onBindView) {
        return new CustomDialog(context, 0, customView, onBindView);
    }

    public static CustomDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = build(context, layoutResId, onBindView);
        customDialog.showDialog();
        return customDialog;
    }

    public static CustomDialog show(AppCompatActivity context, View customView, OnBindView onBindView) {
        CustomDialog customDialog = build(context, customView, onBindView);
        customDialog.showDialog();
        return customDialog;
    }

    /**
     * Shows the dialog with the given theme (style resource).
     */
    public CustomDialog show(int styleResId) {
        this.styleResId = styleResId;
        showDialog();
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        applyAlign();
        return this;
    }

    public CustomDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    @Override
    protected Dialog createDialog() {
        Dialog custom = styleResId != 0 ? new Dialog(context, styleResId)
                : new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout box = new FrameLayout(custom.getContext());
        if (customView != null) {
            // A view shown before still sits in the old dialog's box.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            contentView = customView;
            box.addView(contentView);
        } else {
            contentView = LayoutInflater.from(custom.getContext()).inflate(layoutResId, box, false);
            box.addView(contentView);
        }
        custom.setContentView(box);
        Window window = custom.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog = custom;
        applyAlign();
        if (onBindView != null) onBindView.onBind(this, contentView);
        return custom;
    }

    private void applyAlign() {
        if (dialog == null || contentView == null) return;
        int gravity = align == ALIGN.BOTTOM ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
        Window window = dialog.getWindow();
        if (window != null) window.setGravity(gravity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = gravity;
        contentView.setLayoutParams(params);
    }
}
