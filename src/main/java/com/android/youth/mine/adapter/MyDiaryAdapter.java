/*
 * Renders the user's diary posts: avatar, name, relative time, text, praise state, a
 * comma-separated list of likers and a three-column image grid. Each liker's name is a clickable
 * span that opens that user's home page. Each post's images go into a nested DiaryImageAdapter
 * that is created once per view. Payload updates rebind only the praise button, so toggling a like
 * does not reload images.
 */
package com.android.youth.mine.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.PraiseBean;
import com.android.youth.bean.YouthDiaryBean;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyDiaryAdapter extends BaseQuickAdapter<YouthDiaryBean, BaseViewHolder> {
    public MyDiaryAdapter() {
        super(R.layout.item_my_diary);
        // Delete and praise taps go to the host's child-click listener.
        addChildClickViewIds(R.id.tvDelete, R.id.tvPraise);
    }

    @Override
    protected void convert(BaseViewHolder holder, YouthDiaryBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), holder.getView(R.id.ivHeader));
        // The praise button is selected only when my_praise is 1.
        holder.getView(R.id.tvPraise).setSelected(item.getMy_praise() == 1);
        holder.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvTime, item.getTime_age())
                .setText(R.id.tvContent, item.getContent());
        // When there are likers, their names are built into one spanned text. Male likers use
        // c_0091ff, others c_ff6e6c, and each name opens that liker's home page.
        if (!ObjectUtils.isEmpty(item.getPraise_list())) {
            int accentColor = ContextCompat.getColor(getContext(), R.color.c_ff6e6c);
            int minorColor = ContextCompat.getColor(getContext(), R.color.c_0091ff);
            SpanUtils with = SpanUtils.with(holder.getView(R.id.tvPraiseName));
            for (int i = 0; i < item.getPraise_list().size(); i++) {
                PraiseBean praise = item.getPraise_list().get(i);
                with.append(praise.getNickname())
                        .setClickSpan("男".equals(praise.getGender()) ? minorColor : accentColor, false, v -> UserHomePageActivity.start(getContext(), praise.getUser_id(), praise.getGender()));
                // The separator goes only between names, e.g. three likers give "A，B，C".
                if (i < item.getPraise_list().size() - 1) {
                    with.append("，");
                }
            }
            with.create();
        } else {
            // Clears the text so a recycled view does not keep an earlier post's liker names.
            holder.setText(R.id.tvPraiseName, "");
        }
        RecyclerView recycler = holder.getView(R.id.imageRecyclerView);
        // A recycled view already has its decoration, layout manager and adapter. Setting them
        // only when no adapter is present keeps decorations from stacking on each bind.
        if (recycler.getAdapter() == null) {
            recycler.addItemDecoration(new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dp7_5)
                    .setVerticalSpan(R.dimen.dp7_5)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recycler.setAdapter(new DiaryImageAdapter());
        }
        DiaryImageAdapter adapter = (DiaryImageAdapter) recycler.getAdapter();
        // Splits imgs on commas into a new ArrayList, e.g. "a.jpg,b.jpg" gives two thumbnails, and
        // replaces the nested adapter's list.
        adapter.setList(new ArrayList<>(Arrays.asList(TextUtils.split(item.getImgs(), ","))));
    }

    /**
     * Partial bind for payload notifications. Only the praise selection changes, leaving images
     * and liker names as they were.
     */
    @Override
    protected void convert(BaseViewHolder holder, YouthDiaryBean item, List<?> payloads) {
        holder.getView(R.id.tvPraise).setSelected(item.getMy_praise() == 1);
    }
}
