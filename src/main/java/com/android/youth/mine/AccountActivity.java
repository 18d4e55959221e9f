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
import com.android.youth.mine.presenter.AccountContract;
import com.android.youth.mine.presenter.AccountModel;
import com.android.youth.mine.presenter.AccountPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description ：账户(爱心值、豆子)
 */
public class AccountActivity extends BaseActivity<AccountContract.Presenter> implements AccountContract.View {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("账户");
        // The tabs are built once the withdraw switch is known, since the love-value page needs it.
        mPresenter.getWithdrawSwitch();
    }

    @Override
    protected AccountContract.Presenter createPresenter() {
        return new AccountPresenter(this, new AccountModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account;
    }

    @Override
    public void setWithdrawSwitch(boolean isShow) {
        if (mSlidingTabLayout.getTabCount() > 0) return;
        List<Fragment> fragments = new ArrayList<>();
        // index 0 爱心值, index 1 豆子
        fragments.add(MyLoveValueFragment.newInstance(isShow));
        fragments.add(new MyBeansFragment());
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        mSlidingTabLayout.setViewPager(mViewPager, new String[]{"爱心值", "豆子"});
        mViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /**
     * index 0 opens the love-value page, 1 the beans page.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("index", index);
        ActivityUtils.startActivity(intent);
    }
}
