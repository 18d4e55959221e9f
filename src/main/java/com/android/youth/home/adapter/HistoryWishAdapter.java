/*
 * Renders a user's past wishes in item_history_wish: avatar, time text, content, a praise count
 * and a nested four-column grid of up to ten praise entries. tvDelete is registered as a
 * child-click view, so delete taps reach whatever child listener the owner sets. ivLookAll opens
 * LoveWishPraiseActivity for the wish id.
 */
package com.android.youth.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.home.LoveWishPraiseActivity;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HistoryWishAdapter extends BaseQuickAdapter<LoveWishBean, BaseViewHolder> {

    public HistoryWishAdapter() {
        super(R.layout.item_history_wish);
        addChildClickViewIds(R.id.tvDelete);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveWishBean item) {
        helper.getView(R.id.ivLookAll).setOnClickListener(view -> LoveWishPraiseActivity.start(getContext(), item.getId()));
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), helper.getView(R.id.ivHeader));
        // Passing false to setGone keeps ivLookAll visible on every row.
        helper.setText(R.id.tvTime, item.getTime_age())
                .setText(R.id.tvWishContent, item.getContent())
                .setText(R.id.tvPraiseNumber, String.format("收获的点赞(%s)", item.getPraise()))
                .setGone(R.id.ivLookAll, false);
        RecyclerView recyclerView = helper.getView(R.id.praiseRecyclerView);
        // Holders are reused, so the nested list is set up only on first bind. Adding the
        // decoration on every bind would stack the spacing.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.addItemDecoration(new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dp15)
                    .setVerticalSpan(R.dimen.dp45)
                    .setShowLastLine(false)
                    .build());
            recyclerView.setAdapter(new ReceivedWishPraiseAdapter());
        }
        // Show at most the first 10 praises
        List list = new ArrayList<>();
        // For example, 25 praises give the first 10 and 3 give all 3. A null or empty list gives
        // an empty one, which clears the praise rows left from the holder's previous wish.
        if (!ObjectUtils.isEmpty(item.getPraise_list())) {
            list.addAll(item.getPraise_list().subList(0, Math.min(10, item.getPraise_list().size())));
        }
        ((ReceivedWishPraiseAdapter) recyclerView.getAdapter()).setList(list);
    }
}
