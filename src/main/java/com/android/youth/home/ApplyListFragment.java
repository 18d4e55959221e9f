/*
 * One paged list of applicants for a given id and gender. newInstance stores both values in the
 * fragment arguments. The base list class calls getData with a page number, and getData forwards
 * the page together with the stored id and gender to the presenter. The presenter replies through
 * setApplyList, which passes the page to the base class's paging and sends the two head counts to
 * the host screen.
 */
package com.android.youth.home;

import android.os.Bundle;

import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.ApplyBean;
import com.android.youth.home.adapter.ApplyListAdapter;
import com.android.youth.home.presenter.ApplyListContract;
import com.android.youth.home.presenter.ApplyListModel;
import com.android.youth.home.presenter.ApplyListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ApplyListFragment extends BaseListFragment<ApplyListContract.Presenter> implements ApplyListContract.View {

    public static ApplyListFragment newInstance(int id, String gender) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("gender", gender);
        ApplyListFragment fragment = new ApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseQuickAdapter getAdapter() {
        return new ApplyListAdapter();
    }

    @Override
    protected ApplyListContract.Presenter createPresenter() {
        return new ApplyListPresenter(this, new ApplyListModel());
    }

    @Override
    protected void getData(int page) {
        // getArguments() is non-null only when the fragment was made through newInstance; a
        // fragment created any other way fails here.
        mPresenter.getApplyList(getArguments().getInt("id"), getArguments().getString("gender"), page);
    }

    @Override
    public void setApplyList(List<ApplyBean> list, int totalPage, boolean isLastPage, int totalMalePeople, int totalFemalePeople) {
        setData(list, totalPage, isLastPage);
        // The type check lets the fragment sit in another host without a crash. Both tabs report
        // totals, so the reply that arrives last sets the titles.
        if (getActivity() instanceof ApplyDetailsActivity) {
            ((ApplyDetailsActivity) getActivity()).setTotalCount(totalMalePeople, totalFemalePeople);
        }
    }
}
