/*
 * Shows the user's diary entries in a paged list, with delete and praise actions on each row. The
 * inherited list screen calls getData with a page number, which asks the presenter for entries.
 * The presenter answers through setDiaryList, which hands the page to the base setData. A delete
 * first asks for confirmation and then goes to the presenter, and the row is removed only when
 * deleteSuccess is called back. A praise flips the row's flag and redraws it before the presenter
 * is told.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.YouthDiaryBean;
import com.android.youth.mine.adapter.MyDiaryAdapter;
import com.android.youth.mine.presenter.MyDiaryContract;
import com.android.youth.mine.presenter.MyDiaryModel;
import com.android.youth.mine.presenter.MyDiaryPresenter;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class MyDiaryActivity extends BaseListActivity<MyDiaryContract.Presenter> implements MyDiaryContract.View, OnItemChildClickListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_my_diary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout brings its own back and publish controls, ivBack and tvPublish, which are
        // handled in onViewClicked.
        hideBaseToolBar();

        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp5)
                .setColorResource(R.color.c_f2f3f5)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(decoration);
        // Taps on the delete and praise buttons inside a row arrive in onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new MyDiaryAdapter();
    }

    @Override
    protected void getData(int page) {
        // The page number is passed through unchanged, and results come back through setDiaryList
        // rather than as a return value.
        mPresenter.getDiaryList(page);
    }

    @Override
    protected MyDiaryContract.Presenter createPresenter() {
        return new MyDiaryPresenter(this, new MyDiaryModel());
    }

    @OnClick({R.id.ivBack, R.id.tvPublish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvPublish:
                ActivityUtils.startActivity(PublishDiaryActivity.class);
                break;
        }
    }

    @Override
    public void setDiaryList(List<YouthDiaryBean> dataList, int page,boolean canLoadMore) {
        setData(dataList, page,canLoadMore);
    }

    @Override
    public void deleteSuccess(YouthDiaryBean bean) {
        // Removal is by the bean, not by position, so the right row goes even if rows have moved
        // since the dialog opened.
        mAdapter.remove(bean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        YouthDiaryBean diaryBean = (YouthDiaryBean) mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.tvDelete:
                MessageDialog.show(this, "提示", "确定要删除吗?", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                    // The item is looked up again at the same position when OK is pressed, not
                    // taken from diaryBean.
                    mPresenter.deleteYouthDiary((YouthDiaryBean) mAdapter.getItem(position));
                    return false;
                });
                break;
            case R.id.tvPraise:
                // Toggle the praise state locally before notifying the server
                diaryBean.setMy_praise(diaryBean.getMy_praise() == 1 ? 0 : 1);
                // The payload 1 lets the adapter refresh only part of the row instead of rebinding
                // it fully.
                mAdapter.notifyItemChanged(position, 1);
                // The request is not waited on. For example, a flag of 0 is already shown as 1 by
                // the time the presenter is called.
                mPresenter.praiseYouthDiary(diaryBean.getId());
                break;
        }
    }
}
