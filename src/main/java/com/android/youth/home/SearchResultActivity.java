/*
 * Lists the users that match a set of search criteria in a two-column grid, with paging left to
 * BaseListActivity. The criteria arrive as a serializable list in the launch intent. Each page
 * request passes them and the page number to the presenter. The answer comes back through
 * setUserList into the base class's setData, along with whether this is the last page.
 */
package com.android.youth.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.SearchParamBean;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.home.presenter.SearchResultContract;
import com.android.youth.home.presenter.SearchResultModel;
import com.android.youth.home.presenter.SearchResultPresenter;
import com.android.youth.search.SearchResultAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果: the users matching the criteria passed in by the search tab.
 */
public class SearchResultActivity extends BaseListActivity<SearchResultContract.Presenter> implements SearchResultContract.View {

    /**
     * Read from the intent on the first getData call and reused for every later page, so all pages
     * of one screen use the same criteria.
     */
    private ArrayList<SearchParamBean> mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("搜索结果");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new SearchResultAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Same two-column grid as the other item_fate_list screens.
        return new GridLayoutManager(this, 2);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void getData(int page) {
        if (mParams == null) {
            // The cast is unchecked, so the extra must be the ArrayList that start put under
            // "params".
            mParams = (ArrayList<SearchParamBean>) getIntent().getSerializableExtra("params");
            // A missing extra leaves an empty list rather than null, so the presenter is always
            // handed a list.
            if (mParams == null) mParams = new ArrayList<>();
        }
        mPresenter.searchUser(mParams, page);
    }

    @Override
    protected SearchResultContract.Presenter createPresenter() {
        return new SearchResultPresenter(this, new SearchResultModel());
    }

    @Override
    public void setUserList(List<UserInfoBean> userInfoBeans, int page, boolean isLast) {
        setData(userInfoBeans, page, isLast);
    }

    public static void start(Context context, ArrayList<SearchParamBean> params) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        // ArrayList is Serializable, which lets putExtra store it; this is why start takes an
        // ArrayList rather than any List.
        intent.putExtra("params", params);
        ActivityUtils.startActivity(intent);
    }
}
