/*
 * Lists one kind of fate entry, chosen by the "type" argument, in a two-column grid. newInstance
 * stores the type in the fragment arguments. getAdapter reads it into mType and builds an adapter
 * flagged for type 1. Each page request passes mType and the page number to the presenter, whose
 * result returns through setMissFateList into the base setData.
 */
package com.android.youth.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.MissFateBean;
import com.android.youth.home.adapter.FateListAdapter;
import com.android.youth.home.presenter.MissFateListContract;
import com.android.youth.home.presenter.MissFateListModel;
import com.android.youth.home.presenter.MissFateListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MissFateListFragment extends BaseListFragment<MissFateListContract.Presenter>
        implements MissFateListContract.View {

    /**
     * Set only in getAdapter, so getData depends on the adapter having been created first; until
     * then it is 0.
     */
    private int mType;
    /**
     * Arguments survive fragment recreation by the system, unlike constructor parameters.
     */
    public static MissFateListFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        MissFateListFragment fragment = new MissFateListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected boolean isAdapterEmpty() {
        // Returns true whatever the list holds.
        return true;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Defaults to 1 if the argument is missing.
        mType = getArguments().getInt("type",1);
        return new FateListAdapter(mType == 1);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(),2);
    }

    @Override
    protected void getData(int page) {
        mPresenter.getMissFateList(mType,page);
    }

    @Override
    protected MissFateListContract.Presenter createPresenter() {
        return new MissFateListPresenter(this, new MissFateListModel());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_fate_list;
    }

    @Override
    public void setMissFateList(List<MissFateBean> list, int total, boolean isRefreshList) {
        setData(list, total, isRefreshList);
    }

}
