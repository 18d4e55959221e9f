/*
 * Shows notifications in five tabs: system, follow, gift, activity and payment. Each tab is a
 * `NotifyListFragment` for type 1 to 5, so tab position `p` always maps to type `p + 1`. `start`
 * passes the tab to open. `onCreate` builds the pager, requests unread counts and selects that
 * tab. `setNotifyRemind` draws the unread badges and reports the starting tab as read, and
 * selecting a tab clears its badge and reports that type as read.
 */
package com.android.youth.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.ViewPagerAdapter;
import com.android.youth.bean.RemindNotifyBean;
import com.android.youth.mine.presenter.NotifyContract;
import com.android.youth.mine.presenter.NotifyModel;
import com.android.youth.mine.presenter.NotifyPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知
 */
public class NotifyActivity extends BaseActivity<NotifyContract.Presenter> implements NotifyContract.View, OnTabSelectListener {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Remembered from the intent because the unread counts arrive later, and `setNotifyRemind`
     * needs to know which tab was opened first.
     */
    private int mStartIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("通知");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(NotifyListFragment.newInstance(1));
        fragmentList.add(NotifyListFragment.newInstance(2));
        fragmentList.add(NotifyListFragment.newInstance(3));
        fragmentList.add(NotifyListFragment.newInstance(4));
        fragmentList.add(NotifyListFragment.newInstance(5));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 4 keeps all five pages alive, so switching tabs does not recreate fragments
        // or reload their lists.
        mViewPager.setOffscreenPageLimit(4);
        mSlidingTabLayout.setViewPager(mViewPager, new String[]{"系统", "关注", "礼物", "活动", "支付"});
        mPresenter.getNotifyRemind();
        mSlidingTabLayout.setOnTabSelectListener(this);

        // Defaults to tab 0 (system) when no index is given; for example, `start(ctx, 2)` opens
        // the gift tab, and type 3 is later marked read.
        int position = getIntent().getIntExtra("index", 0);
        mStartIndex = position;
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_notify;
    }

    @Override
    protected NotifyContract.Presenter createPresenter() {
        return new NotifyPresenter(this, new NotifyModel());
    }

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, NotifyActivity.class);
        intent.putExtra("index", index);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void setNotifyRemind(RemindNotifyBean bean) {
        //1.系统 2关注 3礼物 4活动 5支付
        mPresenter.readNotify(mStartIndex + 1);
        // Badge positions are zero-based while the read fields are numbered 1 to 5, so `read1`
        // goes to position 0.
        setMsg(0, bean.getRead_list().getRead1());
        setMsg(1, bean.getRead_list().getRead2());
        setMsg(2, bean.getRead_list().getRead3());
        setMsg(3, bean.getRead_list().getRead4());
        setMsg(4, bean.getRead_list().getRead5());
    }

    /**
     * Shows a numeric badge only for a positive count; 0 or a negative value hides any badge
     * already shown.
     */
    private void setMsg(int position, int msg) {
        if (msg > 0) {
            mSlidingTabLayout.showMsg(position, msg);
        } else {
            mSlidingTabLayout.hideMsg(position);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Hides the badge locally right away, then reports the type as read; for example, position
        // 4 sends type 5 (payment).
        mSlidingTabLayout.hideMsg(position);
        mPresenter.readNotify(position + 1);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
