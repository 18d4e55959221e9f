package com.android.youth.attention;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.attention.presenter.AttentionContract;
import com.android.youth.attention.presenter.AttentionModel;
import com.android.youth.attention.presenter.AttentionPresenter;
import com.android.youth.base.BaseFragment;
import com.android.youth.base.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AttentionFragment extends BaseFragment<AttentionContract.Presenter> implements AttentionContract.View {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.attentionViewPager)
    ViewPager attentionViewPager;
    //未读粉丝数 页面尚未创建时先记下
    private int remindNum;


    @Override
    protected int getContentView() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Page order must match the title array: index 0 is AttentionListFragment and index 1 is
        // FansListFragment. The badge logic relies on index 1.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AttentionListFragment());
        fragmentList.add(new FansListFragment());
        attentionViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList));
        mSlidingTabLayout.setViewPager(attentionViewPager, new String[]{"我关注的", "关注我的"});
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Opening tab 1 clears its badge locally and tells the presenter the entries were
                // read.
                if (position == 1) {
                    mSlidingTabLayout.hideMsg(1);
                    mPresenter.readAttention();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        setAttentionRemind(remindNum);
    }

    @Override
    protected AttentionContract.Presenter createPresenter() {
        return new AttentionPresenter(this, new AttentionModel());
    }

    @Override
    public void readSuccess() {

    }

    /**
     * 设置页面提醒
     */
    public void setAttentionRemind(int num) {
        remindNum = num;
        if (mSlidingTabLayout == null) return;
        // Shows num as a badge on tab 1; zero or a negative value hides it. The margin is set
        // after the badge is shown.
        if (num > 0) {
            mSlidingTabLayout.showMsg(1, num);
            mSlidingTabLayout.setMsgMargin(1, 18, 3);
        } else {
            mSlidingTabLayout.hideMsg(1);
        }
    }
}
