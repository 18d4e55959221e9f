/*
 * Binds the diary feed. Each row shows the author's avatar, level badge, gender, age, text, time
 * and delete button, plus clickable names of users who praised the post and a nested three-column
 * image grid. A full bind fills every part of the row. The payload overload refreshes only the
 * praise state and praiser names, so a praise toggle does not reload the images.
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
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.view.GridItemDecoration;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YouthDiaryAdapter extends BaseQuickAdapter<YouthDiaryBean, BaseViewHolder> {
    public YouthDiaryAdapter() {
        super(R.layout.item_youth_diary);
        // Taps on the praise and delete views go to the adapter's child click listener and are not
        // handled here.
        addChildClickViewIds(R.id.tvPraise, R.id.tvDelete);
    }

    @Override
    protected void convert(BaseViewHolder holder, YouthDiaryBean item) {
        //用户头像
        holder.getView(R.id.ivHeader).setOnClickListener(v -> UserHomePageActivity.start(getContext(), item.getUser_id(), item.getGender()));
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), holder.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), holder.getView(R.id.ivMember),R.color.transparent);
        // Only the exact string "男" selects the male state; any other value, null included, leaves
        // it unselected.
        holder.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        holder.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        // The praise button is selected only when my_praise is exactly 1.
        holder.getView(R.id.tvPraise).setSelected(item.getMy_praise() == 1);

        // The praise text set here is replaced below, either by the span text or by an empty
        // string. The delete button is hidden unless the diary's user id equals the current user's
        // uid.
        holder.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvUserAge, item.getAge() + "")
                .setText(R.id.tvTime, item.getTime_age())
                .setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvPraiseName, TextUtils.join("，", item.getPraise_list()))
                .setGone(R.id.tvDelete, item.getUser_id() != AppUtils.getUid());

        // Builds one clickable span per praiser, coloured blue for "男" and pink otherwise, and
        // opens that user's home page when tapped.
        if (!ObjectUtils.isEmpty(item.getPraise_list())) {
            int colorFemale = ContextCompat.getColor(getContext(), R.color.c_ff6e6c);
            int colorMale = ContextCompat.getColor(getContext(), R.color.c_0091ff);

            SpanUtils spanUtils = SpanUtils.with(holder.getView(R.id.tvPraiseName));
            for (int i = 0; i < item.getPraise_list().size(); i++) {
                PraiseBean praise = item.getPraise_list().get(i);
                // The false argument leaves the span without an underline.
                spanUtils.append(praise.getNickname())
                        .setClickSpan("男".equals(praise.getGender()) ? colorMale : colorFemale,
                                false,
                                v -> UserHomePageActivity.start(getContext(), praise.getUser_id(), praise.getGender()));
                // The separator is skipped after the last name, so three praisers give "A，B，C".
                if (i < item.getPraise_list().size() - 1) {
                    spanUtils.append("，");
                }
            }
            // Writes the built spans into the TextView that was passed to SpanUtils.with.
            spanUtils.create();
        } else {
            holder.setText(R.id.tvPraiseName, "");
        }

        RecyclerView imageRecyclerView = holder.getView(R.id.imageRecyclerView);
        // The decoration, layout manager and adapter are set only on a row's first bind, because
        // recycled rows keep them and a repeated decoration would add to the spacing.
        // TextUtils.split then turns "a,b" into two items and an empty string into none. The
        // result is copied into an ArrayList because Arrays.asList returns a fixed-size list.
        if (imageRecyclerView.getAdapter() == null) {
            imageRecyclerView.addItemDecoration(new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dp7_5)
                    .setVerticalSpan(R.dimen.dp7_5)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
            imageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            imageRecyclerView.setAdapter(new DiaryImageAdapter());
        }
        ((DiaryImageAdapter) imageRecyclerView.getAdapter()).setList(new ArrayList<>(Arrays.asList(TextUtils.split(item.getImgs(), ","))));
    }

    @Override
    protected void convert(BaseViewHolder holder, YouthDiaryBean item, List<?> payloads) {
        // After the base call, only the praise button state and praiser names are rebuilt, with
        // the same span logic as the full bind.
        super.convert(holder, item, payloads);

        holder.getView(R.id.tvPraise).setSelected(item.getMy_praise() == 1);

        if (!ObjectUtils.isEmpty(item.getPraise_list())) {
            int colorFemale = ContextCompat.getColor(getContext(), R.color.c_ff6e6c);
            int colorMale = ContextCompat.getColor(getContext(), R.color.c_0091ff);

            SpanUtils spanUtils = SpanUtils.with(holder.getView(R.id.tvPraiseName));
            for (int i = 0; i < item.getPraise_list().size(); i++) {
                PraiseBean praise = item.getPraise_list().get(i);
                spanUtils.append(praise.getNickname())
                        .setClickSpan("男".equals(praise.getGender()) ? colorMale : colorFemale,
                                false,
                                v -> UserHomePageActivity.start(getContext(), praise.getUser_id(), praise.getGender()));
                if (i < item.getPraise_list().size() - 1) {
                    spanUtils.append("，");
                }
            }
            spanUtils.create();
        } else {
            holder.setText(R.id.tvPraiseName, "");
        }
    }
}
