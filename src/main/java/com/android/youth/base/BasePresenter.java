/*
 * Links one view and one model for a screen. The view is held through a SoftReference, so it can
 * be cleared with detachView or reclaimed under memory pressure. Subclasses read the view through
 * getView and should check isViewAttached first, because getView can return null.
 */
package com.android.youth.base;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    private Reference<V> mViewRef;
    private M mModel;

    public BasePresenter(V rootView, M model) {
        // The soft reference keeps the presenter from holding a strong reference to the activity
        // or fragment.
        mViewRef = new SoftReference<>(rootView);
        this.mModel = model;
    }


    protected V getView() {
        // Returns null once detachView has run or the referent has been reclaimed.
        return mViewRef.get();
    }


    protected M getModel() {
        return mModel;
    }




    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 清除对视图的引用
     */
    public void detachView() {
        if (mViewRef != null) {
            // Clears the referent but keeps the reference object, so isViewAttached then reports
            // false rather than failing.
            mViewRef.clear();
        }
    }



}
