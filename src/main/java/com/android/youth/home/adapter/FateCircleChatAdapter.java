/*
 * Shows FateCircleBean rows in item_fate_circle_chat with a rounded cover image, level badge,
 * title, age and description, and marks the age and gender views selected when the gender is "男".
 * The constructor registers the adapter as its own item-click listener. Every click opens
 * ClientChatRoomActivity, whichever row was tapped. removeLive lets callers drop one row by its
 * numeric id.
 */
package com.android.youth.home.adapter;

import android.view.View;

import com.android.youth.R;
import com.android.youth.bean.FateCircleBean;
import com.android.youth.live.ClientChatRoomActivity;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Iterator;

public class FateCircleChatAdapter extends BaseQuickAdapter<FateCircleBean, BaseViewHolder>
        implements OnItemClickListener {
    private boolean isShowRemind = false;

    public FateCircleChatAdapter() {
        this(false);
    }

    public FateCircleChatAdapter(boolean isShowRemind) {
        super(R.layout.item_fate_circle_chat);
        this.isShowRemind = isShowRemind;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ActivityUtils.startActivity(ClientChatRoomActivity.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, FateCircleBean item) {
        GlideUtils.loadRadiusImage(getContext(), item.getImg(), helper.getView(R.id.ivHeader), R.dimen.dp4);
        GlideUtils.loadImage(getContext(), item.getLevel_img(), helper.getView(R.id.ivUserMember), R.color.transparent);
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        helper.setText(R.id.tvUserName, item.getTitle())
                .setText(R.id.tvUserAge, "" + item.getAge())
                .setText(R.id.tvUserDesc, item.getDescribe());
    }

    public void removeLive(int id) {
        try {
            // The bean id is a string, so the int argument is turned into its decimal text before
            // comparing; for example, 42 matches "42".
            Iterator<FateCircleBean> beanIterator = getData().iterator();
            while (beanIterator.hasNext()) {
                FateCircleBean next = beanIterator.next();
                if (next.getId().equals("" + id)) {
                    // Leaving the loop right after the removal avoids another next() on the list
                    // that was just changed. Only the first match is removed, and an id that is
                    // not found leaves the list as it was.
                    remove(next);
                    break;
                }
            }
        } catch (Exception exception) {
            // Any failure, such as a null bean id, is logged and swallowed, so the caller carries
            // on.
            exception.printStackTrace();
        }
    }
}
