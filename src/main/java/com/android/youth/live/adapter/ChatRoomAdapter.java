/*
 * Shows a chat room's mixed message list, choosing a row per item from its class. Gifts, text
 * messages (with "my" messages split from the rest), join notices and a fallback administrator
 * notice each get their own view type and layout. The constructor's delegate assigns the types,
 * and convert() binds each one by the same class tests. Avatar and join-row taps are forwarded to
 * an optional GoMain callback with user id and gender.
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

public class ChatRoomAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    /**
     * Optional callback; it is null until setGoMain() and is checked before each use.
     */
    GoMain goMain;

    public ChatRoomAdapter() {
        //返回不同数据类型数据  建立关系
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> list, int i) {
                Object object = list.get(i);
                if (object instanceof GitJsonBean) {
                    return 1;//礼物消息
                } else if (object instanceof MsgJsonBean) {
                    if (((MsgJsonBean) object).getForm().equals("my")) {
                        return 3;
                    } else {
                        return 0;//其他人消息
                    }

                } else if (object instanceof JoinChatRoomJsonBean) {
                    return 4;//进入聊天室
                } else {
                    return 2;//管理员显示的消息
                }

            }
        });

        //根据类型建立对应布局
        getMultiTypeDelegate().addItemType(2, R.layout.item_chat_room_notice);
        getMultiTypeDelegate().addItemType(0, R.layout.item_chat_room_other_label);
        getMultiTypeDelegate().addItemType(1, R.layout.item_chat_roomm_git);
        getMultiTypeDelegate().addItemType(3, R.layout.item_chat_room_anchor_label);
        getMultiTypeDelegate().addItemType(4, R.layout.item_live_chat_list_join_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Branches test the item's class in the same order as getItemType, so each reads only ids
        // present in its type's layout.
        if (item instanceof GitJsonBean) {
            TextView tvTime = helper.getView(R.id.tvTime);
            GitJsonBean bean = (GitJsonBean) item;
            GlideUtils.loadCircleImage(getContext(), bean.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
            GlideUtils.loadImage(getContext(), bean.getLevelImg(), (ImageView) helper.getView(R.id.ivMember), R.color.transparent);
            GlideUtils.loadImage(getContext(), bean.getGiftImg(), (ImageView) helper.getView(R.id.ivGift));

            helper.setText(R.id.tvUserName, bean.getName());
            // Plain concatenation, so content "rose" shows as "赠送了rose".
            helper.setText(R.id.tvGift, "赠送了" + bean.getContent());

            // Set on each bind, so a recycled row's avatar opens the user of its current bean
            // rather than the previous one.
            helper.getView(R.id.ivHeader).setOnClickListener(view -> {
                if (goMain != null) {
                    goMain.Go(bean.getUserId(), bean.getGender());
                }
            });


            // getIs_timeline() must be non-null, and when it is not "0", getTime() must be a
            // decimal long string or parseLong throws NumberFormatException.
            if (bean.getIs_timeline().equals("0")) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(TimeUtils.strToDateLong(Long.parseLong(bean.getTime())));
            }


        } else if (item instanceof MsgJsonBean) {
            TextView tvTime = helper.getView(R.id.tvTime);
            MsgJsonBean bean = (MsgJsonBean) item;

            // Both branches bind the same fields; only the layout differs, the anchor layout for
            // "my" and the other-user layout otherwise.
            if (bean.getForm().equals("my")) {
                if (bean.getIs_timeline().equals("0")) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(TimeUtils.strToDateLong(Long.parseLong(bean.getTime())));
                }
                GlideUtils.loadCircleImage(getContext(), bean.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
                GlideUtils.loadImage(getContext(), bean.getLevelImg(), (ImageView) helper.getView(R.id.ivMember), R.color.transparent);
                helper.getView(R.id.ivHeader).setOnClickListener(view -> {
                    if (goMain != null) {
                        goMain.Go(bean.getUserId(), bean.getGender());
                    }
                });
                helper.setText(R.id.tvUserName, bean.getName());
                helper.setText(R.id.tvContent, bean.getContent());
            } else {
                GlideUtils.loadCircleImage(getContext(), bean.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
                GlideUtils.loadImage(getContext(), bean.getLevelImg(), (ImageView) helper.getView(R.id.ivMember), R.color.transparent);
                helper.setText(R.id.tvUserName, bean.getName());
                helper.setText(R.id.tvContent, bean.getContent());
                helper.getView(R.id.ivHeader).setOnClickListener(view -> {
                    if (goMain != null) {
                        goMain.Go(bean.getUserId(), bean.getGender());
                    }
                });

                if (bean.getIs_timeline().equals("0")) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(TimeUtils.strToDateLong(Long.parseLong(bean.getTime())));
                }
            }


        } else if (item instanceof JoinChatRoomJsonBean) {
            JoinChatRoomJsonBean bean = (JoinChatRoomJsonBean) item;
            // For example, nickname "Li" becomes "Li进入了聊天室"; a null nickname prints "null".
            helper.setText(R.id.tvContent, String.format("%s进入了聊天室", bean.getNickname()));
            GlideUtils.loadImage(getContext(), bean.getLevel_img(), (ImageView) helper.getView(R.id.ivMember), R.color.transparent);
            // Join notices use the whole row as the tap target.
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
     * Arguments are the user id, then the bean's gender string.
     */
    public interface GoMain {
        void Go(String userId, String sex);
    }
}
