/*
 * Hosts two tabs of fate lists in a ViewPager with a sliding tab strip, each tab a
 * MissFateListFragment built with type 1 or 2. Every time the screen resumes it asks the presenter
 * for a reminder count, which comes back through setRemind and shows as a badge on the first tab.
 */
package com.android.youth.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.ViewPagerAdapter;
import com.android.youth.home.presenter.MissFateContract;
import com.android.youth.home.presenter.MissFateModel;
import com.android.youth.home.presenter.MissFatePresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MissFateActivity extends BaseActivity<MissFateContract.Presenter> implements MissFateContract.View {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("擦肩缘分");
        List<Fragment> list = new ArrayList<>();
        // Type 1 feeds the first tab and type 2 the second, in the same order as the tab titles
        // below.
        list.add(MissFateListFragment.newInstance(1));
        list.add(MissFateListFragment.newInstance(2));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
        mSlidingTabLayout.setViewPager(mViewPager, new String[]{"看过我", "我看过"});
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_miss_fate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so the badge is refreshed when the user
        // returns from another screen.
        mPresenter.getRemind();
    }

    @Override
    protected MissFateContract.Presenter createPresenter() {
        return new MissFatePresenter(this, new MissFateModel());
    }

    @Override
    public void setRemind(int remind) {
        // A zero or negative count leaves the tab untouched, so a badge already shown stays.
        if (remind > 0) {
            mSlidingTabLayout.showMsg(0, remind);
            // Moves the badge on tab 0 by 18 and 3.
            mSlidingTabLayout.setMsgMargin(0, 18, 3);
        }
    }
}
