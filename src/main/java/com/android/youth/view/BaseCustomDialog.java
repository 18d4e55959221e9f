/*
 * Wraps a CustomDialog around a view inflated from a layout named by the subclass. The constructor
 * binds that view with ButterKnife and creates the optional presenter. A show overload then builds
 * the dialog on the hosting activity and links its dismissal to the optional DismissListener.
 * dismiss works only after a show call has set mCustomDialog. Loading, error and lifecycle calls
 * go to the context, which must be a BaseActivity, and show also needs an AppCompatActivity.
 */
package com.android.youth.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.youth.base.BaseActivity;
import com.android.youth.base.BasePresenter;
import com.kongzue.dialog.v3.CustomDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;

public abstract class BaseCustomDialog<P extends BasePresenter> {
    protected Context mContext;
    protected View mRootView;
    protected CustomDialog mCustomDialog;
    protected P mPresenter;

    /**
     * Called back whenever the shown dialog is dismissed, whatever closed it.
     */
    public interface DismissListener {
        void dismiss();
    }

    protected DismissListener dismissListener;

    public BaseCustomDialog(Context context) {
        mContext = context;
        // Inflated with no parent, so layout params on the XML root are not applied to mRootView.
        mRootView = LayoutInflater.from(context).inflate(getContentView(),null);

        ButterKnife.bind(this, mRootView);

        // Created after binding; subclass field initializers have not run yet when createPresenter
        // is called.
        mPresenter = createPresenter();
    }

    public CustomDialog show(){
        return show(CustomDialog.ALIGN.DEFAULT);
    }

    public CustomDialog show(CustomDialog.ALIGN align){
        // CustomDialog.show displays the view at once; the alignment is then applied to the dialog
        // it returns.
        mCustomDialog = CustomDialog.show((AppCompatActivity) mContext, mRootView, null).setAlign(align);
        mCustomDialog.setOnDismissListener(() -> {
            if (dismissListener != null){
                dismissListener.dismiss();
            }
        });
        return mCustomDialog;
    }

    public CustomDialog show(int style){
        // build creates the dialog without showing it, so the dismiss hook below is in place
        // before show(style) displays it.
        mCustomDialog = CustomDialog.build((AppCompatActivity) mContext, mRootView, null);
        mCustomDialog.setOnDismissListener(() -> {
            if (dismissListener != null){
                dismissListener.dismiss();
            }
        });
        mCustomDialog.show(style);
        return mCustomDialog;
    }

    public void setDismissListener(DismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    /**
     * Throws NullPointerException if no show call has run, or if release has cleared
     * mCustomDialog.
     */
    public void dismiss(){
        mCustomDialog.doDismiss();
    }

    /**
     * 初始化我们需要的layoutID
     */
    protected abstract int getContentView();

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
     * Clears the context and the dialog, so show, dismiss and the methods that forward to the
     * activity cannot be used afterwards; mRootView and dismissListener stay set.
     */
    public void release() {
        mContext = null;
        mCustomDialog = null;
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
