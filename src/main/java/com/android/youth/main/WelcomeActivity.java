/*
 * Splash screen. It asks its presenter for a splash image, shows it with a five-second skip
 * countdown, then opens either the main screen or password login. If the app already has a task
 * and the launch is a repeated launcher or view intent, the screen closes at once instead. The
 * countdown runs on the shared RxTimerUtil timer, which is cancelled on skip, when it runs out and
 * in onDestroy. tvSkip is made unclickable before goNext runs, so a tap and the timer cannot both
 * navigate.
 */
package com.android.youth.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.main.presenter.WelcomeContract;
import com.android.youth.main.presenter.WelcomeModel;
import com.android.youth.main.presenter.WelcomePresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.RxTimerUtil;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 启动界面
 */
public class WelcomeActivity extends BaseActivity<WelcomeContract.Presenter>
        implements WelcomeContract.View {


    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvSkip)
    TextView tvSkip;

    @Override
    protected WelcomeContract.Presenter createPresenter() {
        return new WelcomePresenter(this, new WelcomeModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the task root, the app is already running underneath. A second
        // launcher tap or a VIEW link would stack another splash, so the activity finishes and the
        // existing task shows.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
                if (intent.hasCategory(Intent.CATEGORY_DEFAULT) || intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
                    if (Intent.ACTION_VIEW.equals(action)) {
                        finish();
                        return;
                    }
                }
            }
        }
        hideBaseToolBar();
        // The presenter's answer comes back through setSplashImage, which starts the countdown.
        mPresenter.getSplashImage();
    }

    @OnClick(R.id.tvSkip)
    public void onViewClicked() {
        // Disabling the click and cancelling the timer before goNext stops the countdown from
        // calling goNext a second time.
        tvSkip.setClickable(false);
        RxTimerUtil.cancel();
        goNext();
    }

    @Override
    public void setSplashImage(String url) {
        GlideUtils.loadImage(this, url, ivBg, R.color.transparent);
        tvSkip.setVisibility(View.VISIBLE);
        // number counts ticks from 0, so the label reads "5s跳过" at number 0 and "1s跳过" at number
        // 4. At number 5, num is 0 and the screen moves on.
        RxTimerUtil.interval(0, 1000, number -> {
            long num = 5 - number;
            if (num <= 0) {
                tvSkip.setClickable(false);
                goNext();
                RxTimerUtil.cancel();
            } else {
                tvSkip.setText(String.format("%ss跳过", num));
            }
        });
    }

    private void goNext() {
        // Only a logged-in user for whom isPerfect is true goes to the main screen. Anyone else
        // has their login state cleared with setLogin(false, null) before password login.
        if (AppUtils.isLogin() && AppUtils.isPerfect()) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            AppUtils.setLogin(false, null);
            ActivityUtils.startActivity(PwdLoginActivity.class);
        }
        // finish takes the splash off the back stack, so Back does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer if the screen is destroyed before the countdown ends, so the callback
        // does not touch a destroyed activity.
        RxTimerUtil.cancel();
    }

}
