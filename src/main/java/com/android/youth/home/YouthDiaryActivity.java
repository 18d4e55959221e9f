/*
 * Shows a paged list of diaries with a divider between items, and handles the praise and delete
 * buttons on each row. getData requests pages from the presenter, and they come back through
 * setDiaryList. A confirmed delete goes to the presenter, which reports back through deleteSuccess
 * to drop the row. A praise tap toggles the row's own data and redraws it before the request is
 * sent.
 */
package com.android.youth.home;

import android.os.Bundle;
import android.view.View;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.PraiseBean;
import com.android.youth.bean.YouthDiaryBean;
import com.android.youth.home.presenter.YouthDiaryContract;
import com.android.youth.home.presenter.YouthDiaryModel;
import com.android.youth.home.presenter.YouthDiaryPresenter;
import com.android.youth.mine.adapter.YouthDiaryAdapter;
import com.android.youth.utils.AppUtils;
import com.android.youth.view.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.Iterator;
import java.util.List;

/**
 * 好青春志: everyone's diaries, with praise and, on one's own entries, delete.
 */
public class YouthDiaryActivity extends BaseListActivity<YouthDiaryContract.Presenter> implements YouthDiaryContract.View, OnItemChildClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("好青春志");
        mRecyclerView.addItemDecoration(new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp5)
                .setColorResource(R.color.c_f2f3f5)
                .setShowLastLine(false)
                .build());
        // mRecyclerView and mAdapter are used after super.onCreate, so the base class must have
        // created them by then; this listener receives taps on the row's child buttons.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new YouthDiaryAdapter();
    }

    @Override
    protected void getData(int page) {
        mPresenter.getDiaryList(page);
    }

    @Override
    protected YouthDiaryContract.Presenter createPresenter() {
        return new YouthDiaryPresenter(this, new YouthDiaryModel());
    }

    @Override
    public void setDiaryList(List<YouthDiaryBean> diaries, int page, boolean isLast) {
        setData(diaries, page, isLast);
    }

    @Override
    public void deleteSuccess(YouthDiaryBean bean) {
        // The adapter removes the item that equals the bean passed back, so the presenter must
        // return the object it was given for deletion.
        mAdapter.remove(bean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The bean is taken before the switch, so the delete lambda keeps this row's object and
        // not a position that may shift once other rows are removed.
        YouthDiaryBean bean = (YouthDiaryBean) mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.tvDelete:
                MessageDialog.show(this, "提示", "确定要删除吗?", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                    mPresenter.deleteYouthDiary(bean);
                    return false;
                });
                break;
            case R.id.tvPraise:
                // Toggled on screen first (the praise names redraw with it), then sent; the same
                // call praises and un-praises.
                if (bean.getMy_praise() == 1) {
                    bean.setMy_praise(0);
                    Iterator<PraiseBean> iterator = bean.getPraise_list().iterator();
                    while (iterator.hasNext()) {
                        // The loop stops at the first entry with the user's own id, so one tap
                        // removes at most one praise entry.
                        if (iterator.next().getUser_id() == AppUtils.getUid()) {
                            iterator.remove();
                            break;
                        }
                    }
                } else {
                    bean.setMy_praise(1);
                    PraiseBean mine = new PraiseBean();
                    mine.setUser_id(AppUtils.getUid());
                    mine.setNickname(AppUtils.getUName());
                    // The user's new entry goes to the front of the list, so their name appears
                    // first among those who praised.
                    bean.getPraise_list().add(0, mine);
                }
                // Passing a non-null payload makes RecyclerView rebind this row with that payload
                // instead of doing a full rebind.
                mAdapter.notifyItemChanged(position, 1);
                // Only the diary id is sent, after the local toggle; the server call is the same
                // for praising and un-praising.
                mPresenter.praiseYouthDiary(bean.getId());
                break;
            default:
                break;
        }
    }
}
