/*
 * Renders a one-to-one chat history with two row layouts: type 2 rows show the other party's
 * avatar, set through setAvatar, and the other party's text, while type 3 rows show the current
 * user's avatar from AppUtils and the user's own text. The item type picks the layout, and convert
 * switches on showType to fill the time header, avatar and message body.
 */
package com.android.youth.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.youth.R;
import com.android.youth.bean.ChatHistroyBean;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChatMessageListAdapter extends BaseMultiItemQuickAdapter<ChatHistroyBean.RowsBean, BaseViewHolder> {
    /**
     * Used for every type 2 row and starts empty. setAvatar does not refresh rows that are already
     * bound, so they keep the old image until they are bound again.
     */
    private String avatar="";

    public ChatMessageListAdapter() {
        addItemType(2, R.layout.item_chat_message_list_other_label);
        addItemType(3, R.layout.item_chat_message_list_mine_label);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatHistroyBean.RowsBean item) {
        switch (item.getShowType()) {
            case 2:
                TextView tvTimeLeft=holder.getView(R.id.tvTime);
                // The time header shows only when is_timeline is 1. The GONE branch matters
                // because a recycled view may still show the header from an earlier row.
                if(item.getIs_timeline()==1)
                {
                    tvTimeLeft.setVisibility(View.VISIBLE);
                    tvTimeLeft.setText(TimeUtils.strToDateLong(item.getTime()));
                }else {
                    tvTimeLeft.setVisibility(View.GONE);
                }
                GlideUtils.loadCircleImage(getContext(),avatar, holder.getView(R.id.ivHeader));
                holder.setText(R.id.tvContent,item.getOther_content());
                break;
            case 3:
                TextView tvTimeRight=holder.getView(R.id.tvTime);
                if(item.getIs_timeline()==1)
                {
                    tvTimeRight.setVisibility(View.VISIBLE);
                    tvTimeRight.setText(TimeUtils.strToDateLong(item.getTime()));
                }else {
                    tvTimeRight.setVisibility(View.GONE);
                }
                GlideUtils.loadCircleImage(getContext(),AppUtils.getUAvatar(), holder.getView(R.id.ivHeader));
                holder.setText(R.id.tvContent,item.getContent());
                break;
        }
    }
}
