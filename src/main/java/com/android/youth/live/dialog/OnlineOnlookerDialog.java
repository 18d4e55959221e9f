/*
 * Shows a bottom sheet listing users currently in the room, with paging driven by the host.
 * Per-row actions from the adapter are handled differently: mute, block and letOut are forwarded
 * to the LstReflushOrLoadMore listener, while opening a profile is handled here. Each of these
 * actions also closes the dialog. onRefresh and onLoadMore ask the host for a page, and the host
 * returns it through setData, which replaces or appends rows.
 */
package com.android.youth.live.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.live.adapter.OnlineOnlookerAdapter;
import com.android.youth.view.BaseBottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class OnlineOnlookerDialog extends BaseBottomSheetDialog implements OnRefreshLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Built in the constructor rather than at declaration because it needs the showCP flag.
     */
    private OnlineOnlookerAdapter mAdapter;

    /**
     * Last page delivered. It starts at 0, so an early load-more asks for page 1.
     */
    int mPage;
    /**
     * Host callback. Forwarded actions and paging requests are skipped while it is null.
     */
    LstReflushOrLoadMore lstReflushOrLoadMore;

    public OnlineOnlookerDialog(Context context, boolean showCP) {
        super(context);
        mAdapter = new OnlineOnlookerAdapter(showCP);
        // Each action first passes the user's id and name to the host when a listener exists, then
        // closes the dialog in every case.
        mAdapter.setItemClick(new OnlineOnlookerAdapter.ItemClick() {
            @Override
            public void setNoTalk(String textId, String name) {
                if (lstReflushOrLoadMore != null) {
                    lstReflushOrLoadMore.setNoTalk(textId, name);
                }
                dismiss();
            }

            @Override
            public void setBlack(String textId, String name) {
                if (lstReflushOrLoadMore != null) {
                    lstReflushOrLoadMore.setBlack(textId, name);
                }
                dismiss();
            }

            @Override
            public void letOut(String textId, String name) {
                if (lstReflushOrLoadMore != null) {
                    lstReflushOrLoadMore.letOut(textId, name);
                }
                dismiss();
            }

            @Override
            public void GoMain(String textId, String name) {
                // Opening a profile never goes through the host. textId must be a decimal integer,
                // or Integer.parseInt throws NumberFormatException.
                UserHomePageActivity.start(getContext(), Integer.parseInt(textId), name);
                dismiss();
            }
        });
        // The bound views are used right after super returns, so they must already be bound by
        // then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_online_onlooker;
    }

    @Override
    protected int getPeekHeight() {
        return R.dimen.dp500;
    }

    /**
     * Page 1 replaces the rows and resets mPage. Later pages append and add one to mPage whatever
     * number is passed, so the host must deliver pages in order. Example: page 1, then page 2
     * leaves mPage at 2, and the next load-more asks for 3. isLastPage decides whether the finish
     * call also blocks further load-more.
     */
    public void setData(List<ChatRoomPersonBean> lst, int page, boolean isLastPage) {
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
            // Requests the page after the last one delivered. A failed request leaves mPage alone,
            // so the retry asks for the same page.
            lstReflushOrLoadMore.onLoadMore(mPage + 1);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (lstReflushOrLoadMore != null) {
            // Always restarts at page 1. mPage resets when that page reaches setData.
            lstReflushOrLoadMore.onRefresh(1);
        }
    }

    public void setLstReflushOrLoadMore(LstReflushOrLoadMore lstReflushOrLoadMore) {
        this.lstReflushOrLoadMore = lstReflushOrLoadMore;
    }

    /**
     * Carries only the actions that need the host. Opening a profile is handled inside the dialog.
     */
    public interface LstReflushOrLoadMore {
        void onRefresh(int page);

        void onLoadMore(int page);

        void setNoTalk(String textId, String name);

        void setBlack(String textId, String name);

        void letOut(String textId, String name);
    }
}
