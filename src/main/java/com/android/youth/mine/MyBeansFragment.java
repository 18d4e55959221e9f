/*
 * Shows the user's bean total above three tabbed history lists, plus a recharge button. It has no
 * presenter; each list page gets this fragment as its listener, and loadData writes the total that
 * a page passes in.
 */
package com.android.youth.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseFragment;
import com.android.youth.base.BasePresenter;
import com.android.youth.base.ViewPagerAdapter;
import com.android.youth.bean.BeansResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyBeansFragment extends BaseFragment implements BeansListFragment.BeansListener {

    @BindView(R.id.tvTotalBeans)
    TextView tvTotalBeans;
    @BindView(R.id.mBeansTabLayout)
    SlidingTabLayout mBeansTabLayout;
    @BindView(R.id.mBeansViewPager)
    ViewPager mBeansViewPager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_beans;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs are built on the first resume only; the zero tab count guards against adding the
        // pages again on later resumes.
        if (mBeansTabLayout.getTabCount() == 0) {
            List<Fragment> fragments = new ArrayList<>();
            // Page order must match the title array below: the argument pairs (1, 2), (1, 1) and
            // (0, 0) go to the first, second and third tab.
            fragments.add(BeansListFragment.newInstance(1, 2));
            fragments.add(BeansListFragment.newInstance(1, 1));
            fragments.add(BeansListFragment.newInstance(0, 0));
            for (Fragment fragment : fragments) {
                ((BeansListFragment)fragment).setBeansListener(this);
            }
            mBeansViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
            mBeansTabLayout.setViewPager(mBeansViewPager, new String[]{"充值明细", "转化明细", "使用明细"});
        }
    }

    @OnClick(R.id.tvRecharge)
    public void onViewClicked() {
        ActivityUtils.startActivity(RechargeActivity.class);
    }

    @Override
    public void loadData(BeansResBean beans) {
        // Any of the three pages may call this; the header shows the latest total received.
        tvTotalBeans.setText(String.format("%s", beans.getBeans()));
    }
}
