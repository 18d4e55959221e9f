/*
 * Shows the user's love-value balance above tabbed detail lists and handles the exchange and
 * withdraw buttons. `newInstance` stores a flag in the arguments, and `initView` reads it to show
 * or hide the withdraw group. `onResume` builds the tab pages once, and `loadData` (called back by
 * the presenter) caches the balance for the click handlers. Exchange opens a dialog directly.
 * Withdraw first asks the presenter for the real-name status, and the reply in `setRealNameStatus`
 * decides which screen or dialog follows.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseFragment;
import com.android.youth.base.ViewPagerAdapter;
import com.android.youth.bean.LoveValueResBean;
import com.android.youth.mine.presenter.MyLoveValueContract;
import com.android.youth.mine.presenter.MyLoveValueModel;
import com.android.youth.mine.presenter.MyLoveValuePresenter;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的爱心值Fragment
 */
public class MyLoveValueFragment extends BaseFragment<MyLoveValueContract.Presenter> implements MyLoveValueContract.View, LoveValueListFragment.LoveValueListener {

    @BindView(R.id.tvTotalValue)
    TextView tvTotalValue;
    @BindView(R.id.tvWithdrawValue)
    TextView tvWithdrawValue;
    @BindView(R.id.mLoveTabLayout)
    SlidingTabLayout mLoveTabLayout;
    @BindView(R.id.mLoveViewPager)
    ViewPager mLoveViewPager;
    @BindView(R.id.mGroup)
    Group mGroup;

    /**
     * Balance cached by `loadData`; it stays -1 until the first result arrives, so a click before
     * then shows the insufficient-balance toast instead of continuing. A balance of 0 passes the
     * `< 0` checks.
     */
    private int mHeartBalance = -1;
    /**
     * Copied from the arguments in `initView`; `onResume` uses it to choose between the three-tab
     * and two-tab layouts.
     */
    private boolean isShowWithdraw;

    public static MyLoveValueFragment newInstance(boolean isShow) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool", isShow);
        MyLoveValueFragment fragment = new MyLoveValueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Relies on arguments set by `newInstance`; the flag also has to be read here, before
        // `onResume` builds the tabs that depend on it.
        isShowWithdraw = getArguments().getBoolean("bool");
        mGroup.setVisibility(isShowWithdraw ? View.VISIBLE : View.GONE);
    }

    @Override
    protected MyLoveValueContract.Presenter createPresenter() {
        return new MyLoveValuePresenter(this, new MyLoveValueModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_love_value;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against rebuilding the adapter on every resume, for example after returning from
        // the withdraw screen; pages are created only while the tab layout is still empty.
        if (mLoveTabLayout.getTabCount() == 0) {
            String[] array;
            List<Fragment> fragmentList = new ArrayList<>();
            if (isShowWithdraw) {
                // Titles and fragments are paired by index, so `array[i]` must describe
                // `fragmentList.get(i)`; adding a tab means updating both in the same order.
                array = new String[]{"收入明细", "提现明细", "转化明细"};
                fragmentList.add(LoveValueListFragment.newInstance(1, 0));//收入明细
                fragmentList.add(LoveValueListFragment.newInstance(0, 2));//提现明细
                fragmentList.add(LoveValueListFragment.newInstance(0, 1));//转化明细
            } else {
                array = new String[]{"收入明细", "转化明细",};
                fragmentList.add(LoveValueListFragment.newInstance(1, 0));//收入明细
                fragmentList.add(LoveValueListFragment.newInstance(0, 1));//转化明细
            }

            // The cast holds because every page added above is a `LoveValueListFragment`; each
            // page gets this fragment as its listener.
            for (Fragment fragment : fragmentList) {
                ((LoveValueListFragment) fragment).setLoveValueListener(this);
            }
            // Uses the child fragment manager because the pages are nested inside this fragment,
            // not owned by the activity.
            mLoveViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList));
            mLoveTabLayout.setViewPager(mLoveViewPager, array);
        }
    }

    @Override
    public void loadData(LoveValueResBean data) {
        mHeartBalance = data.getHeart();//总值
        tvTotalValue.setText(String.format("%s", data.getHeart()));
        // The withdrawable figure shows the same `getHeart()` total as the main balance; only the
        // already-withdrawn part comes from a separate field.
        tvWithdrawValue.setText(String.format("已提现: %s | 可提现:%s", data.getWithdraw_heart(), data.getHeart()));
    }

    @OnClick({R.id.tvExchangeBeans, R.id.tvWithdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExchangeBeans: {
                if (mHeartBalance < 0) {
                    ToastUtils.showShort("爱心值不足");
                    return;
                }
                // Passes the cached balance into the dialog as its upper bound for the exchange.
                new ExchangeBeansDialog(getContext(), mHeartBalance).show(R.style.MyCustomDialog);
            }
            break;
            case R.id.tvWithdraw: {
                // Withdraw does not navigate here; the presenter answers asynchronously through
                // `setRealNameStatus`.
                if (mHeartBalance < 0) {
                    ToastUtils.showShort("爱心值不足");
                    return;
                }
                //判断是否实名认证过
                mPresenter.getRealNameStatus();
            }
            break;
        }
    }

    @Override
    public void setRealNameStatus(int status, String msg) {
        // Status 1 goes on to withdrawal, or to Alipay binding first if none is bound; -2 offers
        // the authentication screen; -1 offers resubmission (`RealNameAuthActivity` started with
        // true); any other value just shows the server message.
        if (status == 1) {
            if (AppUtils.isBindAlipay()) {
                WithdrawActivity.start(getContext(), mHeartBalance);
            } else {
                BindAlipayActivity.start(getContext(), mHeartBalance);
            }
        } else if (status == -2) {
            // Casts the context to `AppCompatActivity`, so the host activity must be one; Confirm
            // both starts the next screen and dismisses the dialog.
            CustomDialog.build(((AppCompatActivity) getContext())
                    , R.layout.dialog_real_name_auth, (dialog, v) -> {
                        v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                            ActivityUtils.startActivity(RealNameAuthActivity.class);
                            dialog.doDismiss();
                        });
                        v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> dialog.doDismiss());
                    }).show(R.style.MyCustomDialog);
        } else if (status == -1) {
            CustomDialog.build(((AppCompatActivity) getContext())
                    , R.layout.dialog_real_name_resubmit, (dialog, v) -> {
                        v.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                            RealNameAuthActivity.start(getContext(), true);
                            dialog.doDismiss();
                        });
                        v.findViewById(R.id.btnCancel).setOnClickListener(v12 -> dialog.doDismiss());
                    }).show(R.style.MyCustomDialog);
        } else {
            ToastUtils.showShort(msg);
        }

    }
}
