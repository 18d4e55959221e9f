/*
 * Displays a chat room user's photo list in a single item layout, loading each image through
 * GlideUtils with corners rounded by the dp4 dimension resource taken from the app's resources.
 */
package com.android.youth.live.adapter;

import android.content.Context;
import android.view.View;

import com.android.youth.R;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The adapter registers itself as its own item-click listener in the constructor, so item taps are
 * delivered to onItemClick below.
 */
public class PhotoListAdapter extends BaseQuickAdapter<ChatRoomDataBean.UserBean.PhotoBean.ImgsBean, BaseViewHolder> implements OnItemClickListener {
        Context mContext;
        public PhotoListAdapter(Context context) {
            super(R.layout.item_chat_photo);
            setOnItemClickListener(this);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, ChatRoomDataBean.UserBean.PhotoBean.ImgsBean item) {
            GlideUtils.loadRadiusImage(getContext(),item.getImg(),holder.getView(R.id.ivPhoto),R.dimen.dp4);
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        }
    }
