/*
 * Shows, in a four-column grid, the users who liked one wish; the wish id comes in the "id" extra
 * that start sets. Each page request reads that id and passes it with the page number to the
 * presenter, whose result comes back through setPraiseList into the base setData. onCreate only
 * adjusts the list's look: grid spacing, a white background and margins.
 */
package com.android.youth.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.PraiseBean;
import com.android.youth.home.adapter.ReceivedWishPraiseAdapter;
import com.android.youth.home.presenter.LoveWishPraiseContract;
import com.android.youth.home.presenter.LoveWishPraiseModel;
import com.android.youth.home.presenter.LoveWishPraisePresenter;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LoveWishPraiseActivity extends BaseListActivity<LoveWishPraiseContract.Presenter>
        implements LoveWishPraiseContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("收获的点赞");
        // Cells get 15dp horizontal and 45dp vertical spans, with setShowLastLine turned off.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp15)
                .setVerticalSpan(R.dimen.dp45)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);
        mSmartRefreshLayout.setBackgroundColor(Color.WHITE);
        // Assumes the list's parent supplies MarginLayoutParams; any other type makes this cast
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp20);
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp30);
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp30);
        // The params are set back so the new margins take effect in the next layout.
        mRecyclerView.setLayoutParams(layoutParams);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new ReceivedWishPraiseAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 4);
    }

    @Override
    protected void getData(int page) {
        // Falls back to 0 when the activity was started without an id extra.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.getPraiseList(id, page);
    }

    @Override
    protected LoveWishPraiseContract.Presenter createPresenter() {
        return new LoveWishPraisePresenter(this, new LoveWishPraiseModel());
    }

    @Override
    public void setPraiseList(List<PraiseBean> list, int page, boolean isRefreshList) {
        // The page argument is passed on as setData's second argument.
        setData(list, page, isRefreshList);
    }

    /**
     * Entry point for this screen: it puts the wish id into the intent that getData later reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, LoveWishPraiseActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }
}
