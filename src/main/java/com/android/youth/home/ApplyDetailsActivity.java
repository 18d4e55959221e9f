/*
 * Shows sign-up details for one item id as two tabs, male and female. Each tab is an
 * ApplyListFragment built with the same id plus a gender string. start() puts the id into the
 * launch intent, and onCreate reads it back and wires the ViewPager to the SlidingTabLayout. When
 * a fragment's list loads, it calls setTotalCount to write both head counts into the tab titles.
 * The screen has no presenter of its own.
 */
package com.android.youth.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.BasePresenter;
import com.android.youth.base.ViewPagerAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ApplyDetailsActivity extends BaseActivity{

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("报名详情");
        // A missing extra yields 0, which is then passed to both fragments as the id.
        int id = getIntent().getIntExtra("id", 0);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ApplyListFragment.newInstance(id, "男"));
        fragments.add(ApplyListFragment.newInstance(id, "女"));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        String[] titles = new String[] {"男神", "女神"};
        // Titles pair with fragments by index, so tab 0 is the male list and tab 1 the female
        // list; setTotalCount depends on that order.
        mSlidingTabLayout.setViewPager(mViewPager, titles);
    }

    /**
     * 设置总人数
     * @param totalMalePeople 男神人数
     * @param totalFemalePeople 女神人数
     */
    public void setTotalCount(int totalMalePeople, int totalFemalePeople) {
        // For setTotalCount(12, 7) the tabs read "男神(12)" and "女神(7)"; the tab views exist only
        // after setViewPager has run in onCreate.
        mSlidingTabLayout.getTitleView(0).setText(String.format("男神(%s)", totalMalePeople));
        mSlidingTabLayout.getTitleView(1).setText(String.format("女神(%s)", totalFemalePeople));
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ApplyDetailsActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed because the data requests are made by the child fragments.
        return null;
    }
}
