/*
 * Renders a mixed chat-room list in which each item's class selects its row: gift messages, text
 * messages split by whether getForm() is "my", join notices, and any other object shown as an
 * administrator warning. The delegate in the constructor maps items to view types 0 to 4 and
 * registers a layout for each. convert() fills that layout by testing the item's class in the same
 * order. Taps on avatars or join rows pass the user id and gender to the GoMain callback, if one
 * has been set.
 */
package com.android.youth.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.youth.R;
import com.android.youth.bean.GitJsonBean;
import com.android.youth.bean.JoinChatRoomJsonBean;
import com.android.youth.bean.MsgJsonBean;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.TimeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChatChatRoomListAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    /**
     * May stay null; each click handler checks it, so taps made before setGoMain() do nothing.
     */
    GoMain goMain;

    public ChatChatRoomListAdapter() {
        //返回不同数据类型数据  建立关系
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            // Called per position. getForm() must be non-null for MsgJsonBean items, since equals
            // is called on it directly.
            @Override
            public int getItemType(List<?> list, int i) {
                Object object = list.get(i);
                if (object instanceof GitJsonBean) {
                    return 1;//礼物消息
                } else if (object instanceof MsgJsonBean) {
                    if (((MsgJsonBean) object).getForm().equals("my")) {
                        return 3;//主播发送的消息
                    } else {
                        return 0;//其他人消息
                    }
                } else if (object instanceof JoinChatRoomJsonBean) {
                    return 4;//进入聊天室
                } else {
                    // Every unrecognized class lands on 2, so only these items reach the final
                    // branch of convert().
                    return 2;//管理员显示的消息
                }

            }
        });

        //根据类型建立对应布局
        getMultiTypeDelegate().addItemType(1, R.layout.item_chat_roomm_git);
        // Each type returned by getItemType needs a layout here; type 2 uses the manager-label
        // layout, whose tvContent is filled in convert().
        getMultiTypeDelegate().addItemType(2, R.layout.item_live_chat_list_manager_label);
        getMultiTypeDelegate().addItemType(0, R.layout.item_chat_room_other_label);
        getMultiTypeDelegate().addItemType(3, R.layout.item_chat_room_anchor_label);
        getMultiTypeDelegate().addItemType(4, R.layout.item_live_chat_list_join_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The instanceof order matches getItemType, so each branch reads only view ids that exist
        // in the layout registered for its type.
        if (item instanceof GitJsonBean) {
            TextView tvTime = helper.getView(R.id.tvTime);
            GitJsonBean bean = (GitJsonBean) item;
            GlideUtils.loadImage(getContext(), bean.getLevelImg(), (ImageView) helper.getView(R.id.ivMember), R.color.tranltete);
            GlideUtils.loadImage(getContext(), bean.getGiftImg(), (ImageView) helper.getView(R.id.ivGift));
            GlideUtils.loadCircleImage(getContext(), bean.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));

            helper.setText(R.id.tvUserName, bean.getName());
            // The listener is set on every bind because rows are recycled; this replaces the one
            // that captured the previous bean.
            helper.getView(R.id.ivHeader).setOnClickListener(view -> {
                if (goMain != null) {
                    goMain.Go(bean.getUserId(), bean.getGender());
                }
            });
            // getIs_timeline() must be non-null. "0" hides the timestamp; any other value shows
            // it, and getTime() must then be a decimal long string or parseLong throws
            // NumberFormatException.
            if (bean.getIs_timeline().equals("0")) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(TimeUtils.strToDateLong(Long.parseLong(bean.getTime())));
            }
            SpanUtils.with((TextView) helper.getView((R.id.tvGift)))
                    .append("赠送了")
                    .append(bean.getContent()).create();

        } else if (item instanceof MsgJsonBean) {
            TextView tvTime = helper.getView(R.id.tvTime);
            MsgJsonBean bean = (MsgJsonBean) item;

            // "my" messages use the anchor layout (type 3) and all others use the other-user
            // layout (type 0); both branches bind the same data.
            if (bean.getForm().equals("my")) {
                if (bean.getIs_timeline().equals("0")) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(TimeUtils.strToDateLong(Long.parseLong(bean.getTime())));
                }

                GlideUtils.loadCircleImage(getContext(), bean.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
                GlideUtils.loadImage(getContext(), bean.getLevelImg(), (ImageView) helper.getView(R.id.ivMember), R.color.tranltete);
                helper.setText(R.id.tvUserName, bean.getName());
                helper.setText(R.id.tvContent, bean.getContent());
                helper.getView(R.id.ivHeader).setOnClickListener(view -> {
                    if (goMain != null) {
                        goMain.Go(bean.getUserId(), bean.getGender());
                    }
                });
            } else {
                if (bean.getIs_timeline().equals("0")) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(TimeUtils.strToDateLong(Long.parseLong(bean.getTime())));
                }
                GlideUtils.loadImage(getContext(), bean.getLevelImg(), (ImageView) helper.getView(R.id.ivMember), R.color.tranltete);
                GlideUtils.loadCircleImage(getContext(), bean.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
                helper.getView(R.id.ivHeader).setOnClickListener(view -> {
                    if (goMain != null) {
                        goMain.Go(bean.getUserId(), bean.getGender());
                    }
                });
                helper.setText(R.id.tvUserName, bean.getName());
                SpanUtils.with((TextView) helper.getView((R.id.tvContent)))
                        .append(bean.getContent()).create();
            }


        } else if (item instanceof JoinChatRoomJsonBean) {
            JoinChatRoomJsonBean bean = (JoinChatRoomJsonBean) item;
            // String.format turns nickname "Li" into "Li进入了聊天室"; a null nickname prints "null".
            helper.setText(R.id.tvContent, String.format("%s进入了聊天室", bean.getNickname()));
            GlideUtils.loadImage(getContext(), bean.getLevel_img(), (ImageView) helper.getView(R.id.ivMember), R.color.tranltete);
            // For join notices the whole row is the tap target, not an avatar.
            helper.getView(R.id.item_constraintLayout).setOnClickListener(view -> {
                if (goMain != null) {
                    goMain.Go(bean.getUserId(), bean.getGender());
                }
            });
        } else if (helper.getItemViewType() == 2) {
            SpanUtils.with((TextView) helper.getView((R.id.tvContent)))
                    .append("管理员: ")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.c_ffd337))
                    .append(AppUtils.getLiveWarning()).create();
        }
    }

    public void setGoMain(GoMain goMain) {
        this.goMain = goMain;
    }

    /**
     * Receives the tapped user's id and the bean's gender string as sex.
     */
    public interface GoMain {
        void Go(String userId, String sex);
    }
}
