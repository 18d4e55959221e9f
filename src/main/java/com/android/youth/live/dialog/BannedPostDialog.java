/*
 * Shows a bottom sheet with a paged list of users and asks for confirmation before asking the host
 * to lift one user's mute. The dialog loads nothing itself. onRefresh and onLoadMore pass a page
 * number to the LstReflushOrLoadMore listener. The host fetches that page and returns it through
 * setNoTalk, which replaces or appends rows and stops the matching spinner. mPage is the only
 * paging state, and it changes only when setNoTalk delivers rows.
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
import com.android.youth.live.adapter.BannedPostListAdapter;
import com.android.youth.view.BaseBottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BannedPostDialog extends BaseBottomSheetDialog implements OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Host callback. Every use is skipped while it is null, so refresh, load-more and removal do
     * nothing until setLstReflushOrLoadMore is called.
     */
    LstReflushOrLoadMore lstReflushOrLoadMore;
    private BannedPostListAdapter mAdapter = new BannedPostListAdapter();
    /**
     * Number of the last page handed to the adapter. It starts at 0, so a load-more before any
     * data asks for page 1.
     */
    protected int mPage;

    public BannedPostDialog(Context context) {
        super(context);
        // The bound views are used as soon as super returns, so they must already be bound by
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
        return R.layout.dialog_banned_post;
    }

    @Override
    protected int getPeekHeight() {
        return R.dimen.dp500;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up at the given position only when the user confirms, so it is read
        // from the adapter's data as it stands at that moment.
        MessageDialog.show((AppCompatActivity) mContext, "确认从禁言名单移除？", null, "确认", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            if (lstReflushOrLoadMore != null) {
                lstReflushOrLoadMore.removeNoTalk(mAdapter.getData().get(position).getId(), "0");
            }
            // The dialog closes after confirming, with or without a listener, so the row is never
            // removed from this list in place.
            dismiss();
            return false;
        });
    }

    /**
     * Page 1 means a fresh list: rows are replaced and mPage is reset. Any other value appends
     * rows and advances mPage by one, whatever number was passed, so pages must arrive in order.
     * Example: after page 1, load-more asks for 2, setNoTalk(rows, 2, false) makes mPage 2, and
     * the next request is 3. If a request fails and setNoTalk is never called, mPage stays put and
     * a retry asks for the same page. isLastPage chooses the finish call that also stops further
     * load-more.
     */
    public void setNoTalk(List<ChatRoomPersonBean> lst, int page, boolean isLastPage) {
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
            // Refresh always restarts from page 1. mPage is reset only when that page actually
            // arrives through setNoTalk.
            lstReflushOrLoadMore.onRefresh(1);
        }
    }

    public void setLstReflushOrLoadMore(LstReflushOrLoadMore lstReflushOrLoadMore) {
        this.lstReflushOrLoadMore = lstReflushOrLoadMore;
    }

    public interface LstReflushOrLoadMore {
        void onRefresh(int page);

        void removeNoTalk(int userId, String textId);

        void onLoadMore(int page);
    }
}
