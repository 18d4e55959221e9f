/*
 * The fate-circle screen shows a banner, a scrolling marquee of public push items, and two tabs,
 * hot and chat room. onCreate requests the banners, the push list and both switches. onResume
 * requests the live rules, which are passed to AppUtils.setLiveWarning. Tapping create opens
 * CreateLiveDialog with the cached rules and current switches. With no cached rules, it first
 * calls getFateCircleRules, and setRules caches the reply and opens the dialog. The marquee flips
 * only between onStart and onStop.
 */
package com.android.youth.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.ViewPagerAdapter;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.PublicPushBean;
import com.android.youth.home.presenter.FateCircleContract;
import com.android.youth.home.presenter.FateCircleModel;
import com.android.youth.home.presenter.FateCirclePresenter;
import com.android.youth.utils.AppUtils;
import com.android.youth.view.FateMenuView;
import com.android.youth.view.MyBannerAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.stx.xhb.androidx.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class FateCircleActivity extends BaseActivity<FateCircleContract.Presenter> implements FateCircleContract.View {

    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mFateMenu)
    FateMenuView mFateMenu;
    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;
    /**
     * Both switches start true, so a dialog opened before the presenter replies shows every entry.
     */
    private boolean isOpenLive = true;
    private boolean isOpenChat = true;
    /**
     * Null until setRules runs; once set, later taps reuse it without another request.
     */
    private String mRules; // 规则说明

    @Override
    protected int getContentView() {
        return R.layout.activity_fate_circle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base toolbar is hidden; this layout's ivFinish handles going back.
        hideBaseToolBar();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FateCircleHotListFragment());
        fragments.add(new FateCircleChatListFragment());
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        mSlidingTabLayout.setViewPager(mViewPager, new String[] {"热门", "聊天室"});
        // Any marquee item opens PublicPushActivity; position and text are not used.
        mMarqueeView.setOnItemClickListener((position, textView) -> {
            ActivityUtils.startActivity(PublicPushActivity.class);
        });
        mPresenter.getBannerList();
        mPresenter.getPublicPushList();
        mPresenter.getLiveSwitch();
        mPresenter.getChatSwitch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so the live rules are requested then and each time
        // the screen returns to the foreground.
        mPresenter.getLiveRules();
    }

    @Override
    protected FateCircleContract.Presenter createPresenter() {
        return new FateCirclePresenter(this, new FateCircleModel());
    }

    @Override
    public void setBannerList(List<BannerBean> list) {
        // The image loader is set before the data so the banner can draw the items as soon as they
        // arrive.
        mBanner.loadImage(new MyBannerAdapter());
        mBanner.setBannerData(list);
        mBanner.setOnItemClickListener((banner, o, view, position) -> {
            // position indexes the same list passed to setBannerData, which the lambda captures.
            list.get(position).gotoTarget(this);
        });
    }

    @Override
    public void setPublicPushList(List<PublicPushBean> publicPushList) {
        // Starts the marquee with the items; flipping is then driven by onStart and onStop.
        mMarqueeView.startWithList(publicPushList);
    }

    @Override
    public void setRules(String rules) {
        mRules = rules;
        // In this class setRules follows getFateCircleRules from a create tap, so the reply opens
        // the dialog straight away. The dialog reads the switches as they are at that moment.
        new CreateLiveDialog(this, mRules, isOpenLive, isOpenChat).show();
    }

    @Override
    public void setLiveSwitch(boolean isOpenLive) {
        this.isOpenLive = isOpenLive;
    }

    @Override
    public void setChatSwitch(boolean isOpenChat) {
        this.isOpenChat = isOpenChat;
    }

    @Override
    public void setLiveRules(String rules) {
        // These rules go to AppUtils and are separate from mRules, which is what the creation
        // dialog shows.
        AppUtils.setLiveWarning(rules);
    }

    @OnClick({R.id.ivFinish, R.id.tvCreate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFinish:
                onBackPressed();
                break;
            case R.id.tvCreate:
                // An empty string from the server counts as not loaded, so each tap then asks for
                // the rules again.
                if (TextUtils.isEmpty(mRules)) {
                    mPresenter.getFateCircleRules();
                } else {
                    new CreateLiveDialog(this, mRules, isOpenLive, isOpenChat).show();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping starts when the screen becomes visible and stops in onStop, so it doesn't run
        // in the background.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }
}
