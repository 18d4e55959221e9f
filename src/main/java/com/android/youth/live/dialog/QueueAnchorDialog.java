/*
 * A bottom-sheet dialog that lists anchors in a vertical RecyclerView. The caller fills it through
 * setAnchorLst, tapping a row opens that user's home page, and the close icon dismisses it.
 */
package com.android.youth.live.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.AnChorLstBean;
import com.android.youth.home.adapter.UserListAdapter;
import com.android.youth.view.BaseBottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class QueueAnchorDialog extends BaseBottomSheetDialog {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private UserListAdapter mAdapter = new UserListAdapter();


    public QueueAnchorDialog(Context context) {
        super(context);

        // mRecyclerView is used right after super, so the views must already be bound when the
        // base constructor returns; otherwise this throws NullPointerException.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setGoMain(new UserListAdapter.GoMain() {
            @Override
            public void Go(String Id, String islive) {
                // Id must be a decimal integer string, or parseInt throws NumberFormatException.
                UserHomePageActivity.start(getContext(),Integer.parseInt(Id),islive);
            }
        });
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 主播列表
     * */
    public void setAnchorLst(List<AnChorLstBean> list){
        // Hands the whole list to the adapter in one call.
        mAdapter.setList(list);
    }

    @Override
    protected int getPeekHeight() {
        // Returns a dimension resource id, not a pixel size.
        return R.dimen.dp500;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_queue_anchor;
    }


}
