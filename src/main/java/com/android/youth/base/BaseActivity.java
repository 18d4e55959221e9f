/*
 * Hosts every screen in a shared base layout that supplies a toolbar and a content container.
 * onCreate builds the layout, places the subclass layout inside the container, binds views, styles
 * the status bar, and only then creates the presenter, so createPresenter can use bound views. The
 * class also pins the font scale, hides the keyboard on outside taps, and provides a single wait
 * dialog and a failure toast. onDestroy releases the bindings, the presenter's view reference and
 * the dialog.
 */
package com.android.youth.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.youth.R;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.ToolbarHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity {


    /*基础bundle*/
    public Bundle bundle = new Bundle();
    protected Toolbar mBaseToolbar;
    protected P mPresenter;
    protected DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    protected abstract P createPresenter();
    private FrameLayout mBaseRootView;

    public Unbinder unbinder;
    private TipDialog mWaitDialog;
    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calls super directly so the base layout replaces the window content; the override below
        // would instead try to add into mBaseRootView, which is still null here.
        super.setContentView(R.layout.activity_base);

        mBaseRootView = findViewById(R.id.contentView);

        mBaseToolbar = findViewById(R.id.mBaseTooBar);
        setSupportActionBar(mBaseToolbar);
        // Cannot be null here because setSupportActionBar has just installed mBaseToolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBaseToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Goes through the override, which needs mBaseRootView from the lookup above, so this call
        // must stay after it.
        setContentView(getContentView());

        // If the subclass layout has a view tagged "toolbar", ImmersionBar pads that view below
        // the transparent status bar; otherwise it pads the base toolbar.
        View customStatusBar = mBaseRootView.findViewWithTag("toolbar");
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(customStatusBar != null ? customStatusBar : mBaseToolbar)
                .init();

        this.setGlobalLayoutListener();

        this.getDisplayMetrics();
        mPresenter = createPresenter();


    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with attachToRoot false so the container's layout params apply; adding at index
        // 0 puts it first among the FrameLayout's children, so it is drawn beneath views already
        // in the container.
        View contentView = getLayoutInflater().inflate(layoutResID, mBaseRootView, false);

        mBaseRootView.addView(contentView, 0);

        // Each call replaces unbinder, so only the most recent binding is released in onDestroy.
        unbinder = ButterKnife.bind(this, contentView);
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        final Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Forces text to ignore the system font-size setting by resetting fontScale on the shared
        // Configuration. For example, density 3.0 with fontScale 1.3 gives scaledDensity 3.0 * 1 =
        // 3.0 rather than 3.9, so 14sp renders as 42px.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                resources = createConfigurationContext(configuration).getResources();
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            } else {
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN so each gesture is tested once; the event is still
        // dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppUtils.isShouldHideKeyboard(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        //隐藏关闭时的动画
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter keeps only a soft reference to this view, and detachView clears it so
        // later callbacks see no attached view.
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        if (mPresenter != null) mPresenter.detachView();
        hideLoading();
    }

    /**
     * 设置中间标题栏文本
     *
     * @param title
     */
    protected void setActivityTitle(String title) {
        setActivityTitle(title, R.color.c_333333);
    }

    /**
     * 设置中间标题栏文本及其颜色
     *
     * @param title
     * @param color
     */
    protected void setActivityTitle(String title, @ColorRes int color) {
        ToolbarHelper.addMiddleTitle(this, title, ContextCompat.getColor(this, color), mBaseToolbar);
    }

    protected void hideBaseToolBar() {
        mBaseToolbar.setVisibility(View.GONE);
    }

    public void showLoading(String msg) {
        // Dismisses any dialog already showing first, so a second call replaces the first dialog
        // instead of stacking another.
        hideLoading();
        mWaitDialog = WaitDialog.show(this, msg);
    }


    public void hideLoading() {
        if (mWaitDialog != null && mWaitDialog.isShow) {
            mWaitDialog.doDismiss();
        }
    }


    /**
     * Empty hook that subclasses override; it runs once, after the first layout pass.
     */
    protected void onGlobalLayoutCompleted() {
    }


    private void setGlobalLayoutListener() {
        final View layout = findViewById(android.R.id.content);
        ViewTreeObserver vto = layout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = layout.getViewTreeObserver();
                // Removing the listener inside its first callback limits onGlobalLayoutCompleted
                // to one call instead of one per layout pass.
                obs.removeOnGlobalLayoutListener(this);// 这一句必不可少
                BaseActivity.this.onGlobalLayoutCompleted();
            }
        });

    }

    /**
     * 跳转，并清除栈顶
     */
    public void jumpToActivityAndClearTopForBundle(Class clazz, Bundle bundle) {
        Intent jumpIntent = new Intent(this, clazz);
        // CLEAR_TOP finishes any activities above an existing instance of the target in the task,
        // so the user returns to that instance.
        jumpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jumpIntent.putExtras(bundle);
        startActivity(jumpIntent);
    }

    private void getDisplayMetrics() {
        // Fills mDisplayMetrics in place with the default display's size and density, before
        // createPresenter runs.
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
    }


    public void onFailed(String message) {
        // When the device is offline, the passed message is replaced by a fixed "check the
        // network" text.
        ToastUtils.showShort(NetworkUtils.isConnected() ? message : "请检查网络");
    }


    /**
     * Exposes RxLifecycle's binding under BaseView's method name, so presenters can end their
     * streams with this activity's lifecycle.
     */
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }
}
