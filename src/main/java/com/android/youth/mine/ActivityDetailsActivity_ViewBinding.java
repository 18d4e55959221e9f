/*
 * Connects ActivityDetailsActivity's annotated fields to views found by id in a source view, and
 * routes clicks on the confirm, back and apply-details views to its onViewClicked. The constructor
 * must run after the layout is set, because each lookup is required and throws if the id is absent
 * or the view has the wrong type. unbind undoes all of it and can succeed only once.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.stx.xhb.androidx.XBanner;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
    private ActivityDetailsActivity target;

    /**
     * One field per clicked view, kept so that unbind can remove its listener.
     */
    private View view7f08009e;
    private View view7f0800a2;
    private View view7f0801b9;

    public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
        // Uses the window's decor view as root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityDetailsActivity_ViewBinding(final ActivityDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvApplyNumber = Utils.findRequiredViewAsType(source, R.id.tvApplyNumber, "field 'tvApplyNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
        target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tvActivityType, "field 'tvActivityType'", TextView.class);
        target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tvActivityAddress, "field 'tvActivityAddress'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tvHours, "field 'tvHours'", TextView.class);
        target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
        target.clApplyEndTime = Utils.findRequiredViewAsType(source, R.id.clApplyEndTime, "field 'clApplyEndTime'", ConstraintLayout.class);
        // btnConfirm is both a field and a click target, so it is found once as a View, cast to
        // Button for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        view7f0800a2 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // dispatch has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivBack and btnApplyDetails have no field; they are looked up only to attach a click
        // listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0801b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnApplyDetails, "method 'onViewClicked'");
        view7f08009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    ActivityDetailsActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at once.
    this.target = null;

    target.mBanner = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvApplyNumber = null;
    target.tvTime = null;
    target.tvApplyTime = null;
    target.tvActivityType = null;
    target.tvActivityAddress = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvDays = null;
    target.tvHours = null;
    target.tvMinutes = null;
    target.clApplyEndTime = null;
    target.btnConfirm = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // captured target.
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f08009e.setOnClickListener(null);
    view7f08009e = null;

  }
}
