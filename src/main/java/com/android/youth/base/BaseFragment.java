/*
 * Base fragment that inflates the subclass layout once, binds it with ButterKnife, creates the
 * presenter, and then calls the initView hook. On each resume it styles the status bar around a
 * view tagged "toolbar", if the layout has one. The fragment shares the wait dialog and failure
 * toast behaviour of the activity base, and in onDestroy it releases the bindings, the presenter's
 * view reference and the dialog.
 */
package com.android.youth.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.youth.R;
import com.android.youth.utils.ToolbarHelper;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {

    //butterknife绑定
    private Unbinder unbinder;


    protected P mPresenter;

    private TipDialog mWaitDialog;

    protected abstract P createPresenter();

    protected abstract int getContentView();

    private View mRootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached, so a recreated view hierarchy reuses the same inflated view;
        // binding, presenter creation and initView still run on every call.
        if (null == mRootView) {
            mRootView = inflater.inflate(getContentView(), container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        mPresenter = createPresenter();
        // Runs after binding and presenter creation, so subclasses can use both bound fields and
        // mPresenter.
        initView(mRootView);
        setHasOptionsMenu(true);
        return mRootView;
    }

    protected void initView(View mRootView) {

    }

    @Override
    public void onResume() {
        super.onResume();

        View customStatusBar = mRootView.findViewWithTag("toolbar");

        // Without a tagged view, the status bar is left unstyled by this fragment.
        if (customStatusBar != null) {
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .titleBar(customStatusBar)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .statusBarColor(R.color.transparent)   //解决状态栏和布局重叠问题
                    .init();

        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings and the presenter are released in onDestroy, not when the view is destroyed,
        // which fits the root view being kept across onCreateView calls.
        if (unbinder != null) unbinder.unbind();
        if (mPresenter != null) mPresenter.detachView();

        hideLoading();
    }

    /**
     * 设置中间标题栏文本
     *
     * @param title
     */
    protected void setToolbarTitle(String title) {
        setToolbarTitle(title, R.color.black);
    }

    /**
     * 设置中间标题栏文本与颜色
     *
     * @param title
     * @param color
     */
    protected void setToolbarTitle(String title, @ColorRes int color) {
        View customStatusBar = mRootView.findViewWithTag("toolbar");
        // A title is added only when the tagged view is a Toolbar; any other tagged view, or none,
        // leaves the call with no effect.
        if (customStatusBar instanceof Toolbar) {
            ToolbarHelper.addMiddleTitle(getContext(), title, ContextCompat.getColor(getContext(), color), (Toolbar) customStatusBar);
        }
    }


    protected ImmersionBar getImmersionBar() {
        return ImmersionBar.with(this);
    }

    public void showLoading(String msg) {
        hideLoading();
        // The cast requires the host activity to be an AppCompatActivity.
        mWaitDialog = WaitDialog.show((AppCompatActivity) getActivity(), msg);
    }

    public void hideLoading() {
        if (mWaitDialog != null && mWaitDialog.isShow) {
            mWaitDialog.doDismiss();
        }
    }

    public void onFailed(String message) {
        // When offline, shows the fixed network message instead of the given one.
        ToastUtils.showShort(NetworkUtils.isConnected() ? message : "请检查网络");
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }



}
