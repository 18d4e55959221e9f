/*
 * Shows PraiseBean entries as rows of avatar and nickname from item_received_wish_praise, and
 * opens the praising user's home page on tap. The constructor makes the adapter its own item click
 * listener.
 */
package com.android.youth.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.PraiseBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReceivedWishPraiseAdapter extends BaseQuickAdapter<PraiseBean, BaseViewHolder> implements
        OnItemClickListener {

    public ReceivedWishPraiseAdapter() {
        super(R.layout.item_received_wish_praise);
        setOnItemClickListener(this);
    }


    @Override
    protected void convert(BaseViewHolder holder, PraiseBean bean) {
        GlideUtils.loadCircleImage(getContext(), bean.getAvatar(),
                (ImageView) holder.getView(R.id.ivHeader));
        holder.setText(R.id.tvUserName, bean.getNickname());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The home page is chosen by the bean's user_id, not an id field, together with its
        // gender.
        UserHomePageActivity.start(getContext(), getItem(position).getUser_id(),
                getItem(position).getGender());
    }
}
