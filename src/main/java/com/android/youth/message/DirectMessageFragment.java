/*
 * Shows the user's conversation list, with three fixed rows for the notice, gift and remind
 * sections placed above the conversations on the first page. Each row's swipe menu offers top,
 * blacklist and delete actions; a click first closes the menu, then sends the row's send_id to the
 * presenter. On success, setting or clearing top reloads page one, while delete and blacklist
 * remove the row at the clicked position.
 */
package com.android.youth.message;

import android.view.View;

import com.android.youth.R;
import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.DirectMessageBean;
import com.android.youth.message.adapter.DirectMessageListAdapter;
import com.android.youth.message.presenter.DirectMessageContract;
import com.android.youth.message.presenter.DirectMessageModel;
import com.android.youth.message.presenter.DirectMessagePresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class DirectMessageFragment extends BaseListFragment<DirectMessageContract.Presenter> implements DirectMessageContract.View {
    @Override
    protected int getContentView() {
        return R.layout.fragment_direct_message;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        DirectMessageListAdapter adapter = new DirectMessageListAdapter();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Layout positions include header rows, so the header count is added to the adapter
            // position before looking up the row view; only a SwipeMenuLayout row is closed.
            View itemView = mRecyclerView.getLayoutManager().findViewByPosition(position + adapter.getHeaderLayoutCount());
            if (itemView instanceof SwipeMenuLayout){
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView;
                swipeMenuLayout.quickClose();
            }
            // The same adapter position goes to the presenter and comes back in the success
            // callbacks to pick the row to remove.
            DirectMessageBean.RowsBean item = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tvToTop: //置顶
                    mPresenter.setOrCancelTop(item.getSend_id()+"");
                    break;
                case R.id.tvAddBlacklist://加入黑名单
                    mPresenter.addBlackLst(item.getSend_id()+"",position);
                    break;
                case R.id.tvDelete://删除
                    mPresenter.deleteItems(item.getSend_id()+"",position);
                    break;
            }
        });
        return adapter;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getDirectMessageLst(page);
    }

    @Override
    protected boolean isAdapterEmpty() {
        // Reports true to the base list fragment in every case.
        return true;
    }

    @Override
    protected DirectMessageContract.Presenter createPresenter() {
        return new DirectMessagePresenter(this, new DirectMessageModel());
    }

    @Override
    public void getDirectMessageLstSuccess(DirectMessageBean bean ,int page, boolean isSuccess) {
        // On page 1, three fixed rows with ids -1, -2 and -3 are built from the notice, gift and
        // remind sections and inserted at index 0 of the fetched rows, so they precede every
        // conversation; later pages pass through unchanged.
        if (page == 1) {
            List<DirectMessageBean.RowsBean> ls = new ArrayList<>();
            //添加固定item
            ls.add(new DirectMessageBean.RowsBean(-1
                    , bean.getNotice().getContent()
                    , "公共推送"
                    , "2131165479"
                    , bean.getNotice().getTime_age()
                    ,0));
            ls.add(new DirectMessageBean.RowsBean(-2
                    , bean.getGift().getContent()
                    , "礼物"
                    , "2131165419"
                    , bean.getGift().getTime_age()
                    ,0));
            // Only the remind row also carries the remind value and type, through two extra
            // constructor arguments.
            ls.add(new DirectMessageBean.RowsBean(-3
                    , bean.getRemind().getContent()
                    , "通知"
                    , "2131165472"
                    , bean.getRemind().getTime_age()
                    , bean.getRemind().getRemind()
                    , bean.getRemind().getType()));
            if (ls.size() != 0) {
                bean.getRows().addAll(0, ls);
            }
        }
        setData(bean.getRows(), page, isSuccess);
    }

    @Override
    public void setOrCancelTopSuccess() {
        // Reloads from page 1 so the list, fixed rows included, reflects the new order.
        mPresenter.getDirectMessageLst(1);
    }

    @Override
    public void deleteItemsSuccess(int position) {
        // Looks up the item at the position captured at click time and removes it.
        mAdapter.remove(mAdapter.getItem(position));
    }

    @Override
    public void addBlackLstSuccess(int position, String msg) {
        // Shows the message from the presenter, then removes the row.
        ToastUtils.showShort(msg);
        mAdapter.remove(mAdapter.getItem(position));
    }
}
