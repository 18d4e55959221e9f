/*
 * Base for bottom-sheet dialogs that inflate a layout named by the subclass, bind it with
 * ButterKnife, set the sheet's peek height from a dimension the subclass chooses, and stop the
 * sheet from being swiped away. Loading, error and lifecycle calls are passed to the context,
 * which must be a BaseActivity. A subclass may supply a presenter, and release detaches it and
 * drops the context and view.
 */
package com.android.youth.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.BasePresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;

public abstract class BaseBottomSheetDialog<P extends BasePresenter> extends BottomSheetDialog {
    protected Context mContext;
    protected View mRootView;
    protected P mPresenter;

    public BaseBottomSheetDialog(Context context) {
        super(context);
        mContext = context;
        // getContentView runs inside the base constructor, so a subclass's own fields are still
        // unassigned when it is called.
        mRootView = View.inflate(getContext(),getContentView(),null);
        setContentView(mRootView);

        ButterKnife.bind(this, mRootView);

        //bottomSheetDialog 高度
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) mRootView.getParent());
        // getPeekHeight must return a dimension resource id, not pixels; it is resolved with
        // getDimensionPixelSize.
        int peekHeight = getPeekHeight();
        behavior.setPeekHeight(getContext().getResources().getDimensionPixelSize(peekHeight));
        behavior.setHideable(false);//禁止滑动隐藏

        // Clears the background of the sheet container, so only the inflated layout's own
        // background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);

        // Runs after binding, so the presenter can rely on bound views; subclass field
        // initializers have not run yet at this point.
        mPresenter = createPresenter();
    }

    /**
     * 移除背景黑色阴影
     */
    protected void removeTranslucentBg() {
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.dimAmount = 0f;
        getWindow().setAttributes(windowParams);
    }

    /**
     * 初始化我们需要的layoutID
     */
    protected abstract int getContentView();

    protected abstract int getPeekHeight();

    /**
     * A context that is not a BaseActivity throws ClassCastException here and in the three methods
     * below.
     */
    public void showLoading(String msg){
        ((BaseActivity)mContext).showLoading(msg);
    }

    public void hideLoading(){
        ((BaseActivity)mContext).hideLoading();
    }

    public void onFailed(String error){
        ((BaseActivity)mContext).onFailed(error);
    }

    public <T> LifecycleTransformer<T> bindLifecycle(){
        return ((BaseActivity)mContext).bindLifecycle();
    }

    /**
     * After release, the methods that use mContext throw NullPointerException.
     */
    public void release() {
        mContext = null;
        mRootView = null;
        if (mPresenter != null){
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * 这里返回具体的presenter实例
     */
    protected P createPresenter() {
        return null;
    }
}
