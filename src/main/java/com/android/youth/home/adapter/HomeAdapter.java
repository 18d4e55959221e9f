/*
 * Backs a sectioned ranking grid. MySection headers use item_fate_rank_header and span two
 * columns, while ranked children use item_fate_rank_child and take one column. A header's object
 * supplies its title, and tapping the header opens RankListActivity with 0 for the first section
 * and 1 for any later one. Each child wraps a RankBean: its rank picks the badge style, and a
 * click opens that user's home page.
 */
package com.android.youth.home.adapter;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.MySection;
import com.android.youth.bean.RankBean;
import com.android.youth.home.RankListActivity;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class HomeAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_fate_rank_header, R.layout.item_fate_rank_child, new ArrayList<>());
        // The spans assume a two-column grid, where a header fills the row and each child takes
        // one cell.
        setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> getItem(position).isHeader() ? 2 : 1);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.tvTitle, item.getObject().toString());
        // For example, with one header view added, a section header at adapter position 1 maps to
        // data position 0 and passes 0, while one at position 7 passes 1. The position is read at
        // click time.
        helper.itemView.setOnClickListener(view -> RankListActivity.start(getContext(),
                helper.getAdapterPosition() - getHeaderLayoutCount() == 0 ? 0 : 1));
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        RankBean bean = (RankBean) item.getObject();
        helper.itemView.setOnClickListener(view -> UserHomePageActivity.start(getContext(), bean.getId(), bean.getGender()));
        GlideUtils.loadRadiusImage(getContext(), bean.getAvatar(), helper.getView(R.id.ivHeader), R.dimen.dp4);
        GlideUtils.loadImage(getContext(), bean.getLevel_img(), helper.getView(R.id.ivUserMember), R.color.transparent);
        helper.getView(R.id.tvUserAge).setSelected("男".equals(bean.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(bean.getGender()));
        // Rank 1 and rank 2 get their own backgrounds and any other rank gets the third one.
        // tvRankKAB shows only for ranks up to 3, and tvRankNo only for higher ranks. For example,
        // rank 5 hides tvRankKAB and shows "NO.5" in tvRankNo.
        int rank = bean.getRank();
        int backgroundResource = R.drawable.bg_rank_no3;
        if (rank == 1) {
            backgroundResource = R.drawable.bg_rank_no1;
        } else if (rank == 2) {
            backgroundResource = R.drawable.bg_rank_no2;
        }
        helper.setGone(R.id.tvRankKAB, rank > 3)
                .setGone(R.id.tvRankNo, rank <= 3)
                .setText(R.id.tvRankKAB, String.format("NO.%s", rank))
                .setText(R.id.tvRankNo, String.format("NO.%s", rank))
                .setBackgroundResource(R.id.tvRankKAB, backgroundResource)
                .setText(R.id.tvUserName, bean.getNickname())
                .setText(R.id.tvUserAge, "" + bean.getAge())
                .setText(R.id.tvUserDesc, bean.getDescribe());
    }
}
