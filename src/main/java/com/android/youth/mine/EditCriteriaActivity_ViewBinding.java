/*
 * Connects EditCriteriaActivity to its layout. The constructor looks up twelve MyEditView rows and
 * the save button under a source view, stores each row in the activity's matching field and keeps
 * its own reference to every clicked view. Each of the thirteen views gets a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked, so all taps land in
 * the activity's single switch. unbind clears the activity fields, detaches every listener and
 * drops its references, and may run only once per binding.
 */
package com.android.youth.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.MyEditView;

public class EditCriteriaActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; unbind sets it to null, which marks the
     * binding as released.
     */
    private EditCriteriaActivity target;

    /**
     * Own references to the clicked views, kept apart from the activity fields so unbind can still
     * detach listeners after nulling those fields; btnSaveView has no activity field at all.
     */
    private View mevAgeView;
    private View mevHeightView;
    private View mevWeightView;
    private View mevEducationView;
    private View mevMarryView;
    private View mevLivePlaceView;
    private View mevNativePlaceView;
    private View mevMonthlyIncomeView;
    private View mevNationalView;
    private View mevHasHouseView;
    private View mevHasCarView;
    private View mevPhotoView;
    private View btnSaveView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set before this runs.
     */
    public EditCriteriaActivity_ViewBinding(EditCriteriaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditCriteriaActivity_ViewBinding(EditCriteriaActivity target, View source) {
        this.target = target;

        // One local variable serves every lookup; each result is copied into a field before the
        // next lookup overwrites it.
        View view;
        // Throws with this description if the id is not found under source, so a missing row fails
        // at bind time instead of on first click.
        view = Utils.findRequiredView(source, R.id.mevAge, "field 'mevAge' and method 'onViewClicked'");
        // castView checks that the found view is a MyEditView before it is stored in the activity
        // field.
        target.mevAge = Utils.castView(view, R.id.mevAge, "field 'mevAge'", MyEditView.class);
        mevAgeView = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a fast double
        // tap opens one picker rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevHeight, "field 'mevHeight' and method 'onViewClicked'");
        target.mevHeight = Utils.castView(view, R.id.mevHeight, "field 'mevHeight'", MyEditView.class);
        mevHeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevWeight, "field 'mevWeight' and method 'onViewClicked'");
        target.mevWeight = Utils.castView(view, R.id.mevWeight, "field 'mevWeight'", MyEditView.class);
        mevWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevEducation, "field 'mevEducation' and method 'onViewClicked'");
        target.mevEducation = Utils.castView(view, R.id.mevEducation, "field 'mevEducation'", MyEditView.class);
        mevEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevMarry, "field 'mevMarry' and method 'onViewClicked'");
        target.mevMarry = Utils.castView(view, R.id.mevMarry, "field 'mevMarry'", MyEditView.class);
        mevMarryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevLivePlace, "field 'mevLivePlace' and method 'onViewClicked'");
        target.mevLivePlace = Utils.castView(view, R.id.mevLivePlace, "field 'mevLivePlace'", MyEditView.class);
        mevLivePlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevNativePlace, "field 'mevNativePlace' and method 'onViewClicked'");
        target.mevNativePlace = Utils.castView(view, R.id.mevNativePlace, "field 'mevNativePlace'", MyEditView.class);
        mevNativePlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevMonthlyIncome, "field 'mevMonthlyIncome' and method 'onViewClicked'");
        target.mevMonthlyIncome = Utils.castView(view, R.id.mevMonthlyIncome, "field 'mevMonthlyIncome'", MyEditView.class);
        mevMonthlyIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevNational, "field 'mevNational' and method 'onViewClicked'");
        target.mevNational = Utils.castView(view, R.id.mevNational, "field 'mevNational'", MyEditView.class);
        mevNationalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevHasHouse, "field 'mevHasHouse' and method 'onViewClicked'");
        target.mevHasHouse = Utils.castView(view, R.id.mevHasHouse, "field 'mevHasHouse'", MyEditView.class);
        mevHasHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevHasCar, "field 'mevHasCar' and method 'onViewClicked'");
        target.mevHasCar = Utils.castView(view, R.id.mevHasCar, "field 'mevHasCar'", MyEditView.class);
        mevHasCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mevPhoto, "field 'mevPhoto' and method 'onViewClicked'");
        target.mevPhoto = Utils.castView(view, R.id.mevPhoto, "field 'mevPhoto'", MyEditView.class);
        mevPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save button is looked up only for its click listener; the activity has no field for
        // it, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
        btnSaveView = view;
        // Debouncing here keeps one quick double tap from passing mRequest to the presenter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditCriteriaActivity target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's row fields are null, so any later use of them in the activity
        // would throw.
        target.mevAge = null;
        target.mevHeight = null;
        target.mevWeight = null;
        target.mevEducation = null;
        target.mevMarry = null;
        target.mevLivePlace = null;
        target.mevNativePlace = null;
        target.mevMonthlyIncome = null;
        target.mevNational = null;
        target.mevHasHouse = null;
        target.mevHasCar = null;
        target.mevPhoto = null;

        // Listeners are removed through the saved views rather than the activity fields, which are
        // already null at this point.
        mevAgeView.setOnClickListener(null);
        mevAgeView = null;
        mevHeightView.setOnClickListener(null);
        mevHeightView = null;
        mevWeightView.setOnClickListener(null);
        mevWeightView = null;
        mevEducationView.setOnClickListener(null);
        mevEducationView = null;
        mevMarryView.setOnClickListener(null);
        mevMarryView = null;
        mevLivePlaceView.setOnClickListener(null);
        mevLivePlaceView = null;
        mevNativePlaceView.setOnClickListener(null);
        mevNativePlaceView = null;
        mevMonthlyIncomeView.setOnClickListener(null);
        mevMonthlyIncomeView = null;
        mevNationalView.setOnClickListener(null);
        mevNationalView = null;
        mevHasHouseView.setOnClickListener(null);
        mevHasHouseView = null;
        mevHasCarView.setOnClickListener(null);
        mevHasCarView = null;
        mevPhotoView.setOnClickListener(null);
        mevPhotoView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
