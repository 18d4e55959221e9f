/*
 * ButterKnife binding for FateMenuView. The constructor finds each of the six buttons in the
 * source view, stores it in the target's field, and gives it a debouncing click listener that
 * calls onViewClicked. It also keeps its own reference to each clicked view, so unbind can remove
 * those listeners. unbind clears the target's fields and the listeners, and calling it a second
 * time throws IllegalStateException.
 */
package com.android.youth.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class FateMenuView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FateMenuView target;

    /**
     * Held apart from the target's fields, because unbind nulls those fields before it removes the
     * listeners.
     */
    private View rankClickView;
    private View fateCircleClickView;
    private View loveWishClickView;
    private View missFateClickView;
    private View youthDiaryClickView;
    private View noticeActivityClickView;

    public FateMenuView_ViewBinding(FateMenuView target) {
        // The view itself is the source, since FateMenuView inflates its layout into itself.
        this(target, target);
    }

    public FateMenuView_ViewBinding(FateMenuView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not under source; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnRank, "field 'btnRank' and method 'onViewClicked'");
        // castView checks that the found view is a Button before the field is assigned.
        target.btnRank = Utils.castView(view, R.id.btnRank, "field 'btnRank'", Button.class);
        rankClickView = view;
        // The debouncing listener ignores further clicks until the main thread has run again after
        // one is handled, so a quick double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The other five buttons repeat the same find, cast, store and listen steps with their own
        // ids.
        view = Utils.findRequiredView(source, R.id.btnFateCircle, "field 'btnFateCircle' and method 'onViewClicked'");
        target.btnFateCircle = Utils.castView(view, R.id.btnFateCircle, "field 'btnFateCircle'", Button.class);
        fateCircleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoveWish, "field 'btnLoveWish' and method 'onViewClicked'");
        target.btnLoveWish = Utils.castView(view, R.id.btnLoveWish, "field 'btnLoveWish'", Button.class);
        loveWishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMissFate, "field 'btnMissFate' and method 'onViewClicked'");
        target.btnMissFate = Utils.castView(view, R.id.btnMissFate, "field 'btnMissFate'", Button.class);
        missFateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnYouthDiary, "field 'btnYouthDiary' and method 'onViewClicked'");
        target.btnYouthDiary = Utils.castView(view, R.id.btnYouthDiary, "field 'btnYouthDiary'", Button.class);
        youthDiaryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNoticeActivity, "field 'btnNoticeActivity' and method 'onViewClicked'");
        target.btnNoticeActivity = Utils.castView(view, R.id.btnNoticeActivity, "field 'btnNoticeActivity'", Button.class);
        noticeActivityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the instance field can be cleared before the fields are nulled.
        FateMenuView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the target from holding the button views after unbinding.
        target.btnRank = null;
        target.btnFateCircle = null;
        target.btnLoveWish = null;
        target.btnMissFate = null;
        target.btnYouthDiary = null;
        target.btnNoticeActivity = null;

        // Removing each listener drops the button's link back to the target through the anonymous
        // listener.
        rankClickView.setOnClickListener(null);
        rankClickView = null;
        fateCircleClickView.setOnClickListener(null);
        fateCircleClickView = null;
        loveWishClickView.setOnClickListener(null);
        loveWishClickView = null;
        missFateClickView.setOnClickListener(null);
        missFateClickView = null;
        youthDiaryClickView.setOnClickListener(null);
        youthDiaryClickView = null;
        noticeActivityClickView.setOnClickListener(null);
        noticeActivityClickView = null;
    }
}
