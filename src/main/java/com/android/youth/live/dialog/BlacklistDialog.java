/*
 * Shows a bottom sheet with a paged list of blocked users and, after confirmation, asks the host
 * to unblock one. Paging is driven by the host. onRefresh and onLoadMore request a page through
 * LstReflushOrLoadMore, and the host returns it through setBlackLst, which replaces or appends
 * rows and stops the spinner. Unlike a dialog that closes on confirm, this one stays open, so the
 * host can drop the unblocked row with removePosition. mPage changes only in setBlackLst.
 */
package com.android.youth.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.mine.adapter.BlacklistAdapter;
import com.android.youth.view.BaseBottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BlacklistDialog extends BaseBottomSheetDialog implements OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Host callback. Refresh, load-more and unblock are all no-ops until it is set.
     */
    LstReflushOrLoadMore lstReflushOrLoadMore;
    private BlacklistAdapter mAdapter = new BlacklistAdapter();
    /**
     * Last page delivered to the adapter. It starts at 0, so a load-more before any data requests
     * page 1.
     */
    protected int mPage;

    public BlacklistDialog(Context context) {
        super(context);
        // The bound views are used right after super returns, so they must already be bound by
        // then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_blacklist;
    }

    @Override
    protected int getPeekHeight() {
        return R.dimen.dp500;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read at confirm time from the current data. Confirming does not dismiss this
        // dialog.
        MessageDialog.show((AppCompatActivity) mContext, "确认从拉黑名单移除？", null, "确认", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            if (lstReflushOrLoadMore != null) {
                // Passes the row's index along with its id. removePosition takes an index into the
                // same adapter data.
                lstReflushOrLoadMore.delBlack(mAdapter.getData().get(position).getId(), position);
            }
            return false;
        });
    }

    /**
     * Page 1 replaces the rows and resets mPage. Any other page appends and adds one to mPage
     * regardless of the number passed, so pages must be delivered in order. For example, page 1
     * then page 2 leaves mPage at 2, and the next load-more asks for 3. A failed load that never
     * reaches here leaves mPage unchanged, so the retry repeats the page.
     */
    public void setBlackLst(List<ChatRoomPersonBean> lst, int page, boolean isLastPage) {
        if (page == 1) {
            mPage = 1;
            mAdapter.setList(lst);
            if (isLastPage) {
                mSmartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishRefresh();
            }
        } else {
            mPage++;
            mAdapter.addData(lst);
            if (isLastPage) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (lstReflushOrLoadMore != null) {
            // Asks for the page after the last one delivered.
            lstReflushOrLoadMore.onLoadMore(mPage + 1);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (lstReflushOrLoadMore != null) {
            // Refresh always requests page 1. mPage resets only once that page arrives.
            lstReflushOrLoadMore.onRefresh(1);
        }
    }

    /**
     * Removes the entry straight from the adapter's backing list and then redraws every row. An
     * index outside the current list throws IndexOutOfBoundsException. If rows were added or
     * removed since the click, the same index may point to a different user.
     */
    public void removePosition(int position) {
        mAdapter.getData().remove(position);
        mAdapter.notifyDataSetChanged();
    }

    public void setLstReflushOrLoadMore(LstReflushOrLoadMore lstReflushOrLoadMore) {
        this.lstReflushOrLoadMore = lstReflushOrLoadMore;
    }

    public interface LstReflushOrLoadMore {
        void onLoadMore(int page);

        void onRefresh(int page);

        void delBlack(int id, int position);
    }
}
