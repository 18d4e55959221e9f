/*
 * Shows the live room's chat feed as a mixed list where each element's class picks its row layout:
 * gift notices, chat messages, room-join notices, and a fallback row for anything else.
 * getItemType and convert test the classes in the same order, so changing a type's layout means
 * changing both. Taps on an avatar or row hand the sender's user id and gender to an optional
 * GoMain callback.
 */
package com.android.youth.live.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.android.youth.R;
import com.android.youth.bean.GitJsonBean;
import com.android.youth.bean.JoinJsonBean;
import com.android.youth.bean.MsgJsonBean;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LiveChatListAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {

        /**
         * Optional. Each click handler reads this field at tap time, so setGoMain may be called
         * after rows are bound; while it is null, taps do nothing.
         */
        GoMain goMain;

        public LiveChatListAdapter() {
            setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
                @Override
                public int getItemType(List<? extends Object> data, int position) {
                    // An element that is none of the three beans, null included, falls through to
                    // type 4, the manager label row.
                    Object item = data.get(position);
                    if (item instanceof GitJsonBean) {
                        return 1;
                    } else if (item instanceof MsgJsonBean) {
                        return 0;
                    } else if (item instanceof JoinJsonBean) {
                        return 3;
                    } else {
                        return 4;
                    }
                }
            });
            // Each number returned by getItemType needs its layout registered here; 0, 1, 3 and 4
            // must match it exactly.
            getMultiTypeDelegate().addItemType(0, R.layout.item_live_chat_list_other_label);
            getMultiTypeDelegate().addItemType(3, R.layout.item_live_chat_list_join_live);
            getMultiTypeDelegate().addItemType(4, R.layout.item_live_chat_list_manager_label);
            getMultiTypeDelegate().addItemType(1, R.layout.item_chat_roomm_git);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            if (item instanceof GitJsonBean) {
                final GitJsonBean goTo = (GitJsonBean) item;
                GlideUtils.loadImage(getContext(), goTo.getLevelImg(), holder.getView(R.id.ivMember),R.color.tranltete);
                GlideUtils.loadImage(getContext(), goTo.getGiftImg(), holder.getView(R.id.ivGift));
                GlideUtils.loadCircleImage(getContext(), goTo.getAvatar(), holder.getView(R.id.ivHeader));
                holder.setText(R.id.tvUserName, goTo.getName());
                holder.getView(R.id.ivHeader).setOnClickListener(view -> {
                    if (goMain != null) {
                        goMain.Go(goTo.getUserId(), goTo.getGender());
                    }
                });
                // The gift line is the fixed prefix followed by the notice's content.
                SpanUtils.with(holder.getView(R.id.tvGift))
                        .append("赠送了")
                        .append(goTo.getContent()
                        ).create();

            } else if (item instanceof MsgJsonBean) {
                final MsgJsonBean goTo = (MsgJsonBean) item;
                holder.getView(R.id.item_constraintLayout).setOnClickListener(view -> {
                    if (goMain != null) {
                        goMain.Go(goTo.getUserId(), goTo.getGender());
                    }
                });
                GlideUtils.loadImage(getContext(), goTo.getLevelImg(), holder.getView(R.id.ivMember),R.color.tranltete);
                // SpanUtils applies a setter to the segment appended just before it, so only the
                // name and colon are tinted; the message keeps the view's default colour.
                SpanUtils.with(holder.getView(R.id.tvContent))
                        .append(goTo.getName() + ":")
                        .setForegroundColor(Color.parseColor("#FFFFD337"))
                        .append(goTo.getContent())
                        .create();
            } else if (item instanceof JoinJsonBean) {
                JoinJsonBean joinJsonBean = (JoinJsonBean) item;
                // The joiner's name is placed in front of the fixed suffix text.
                holder.setText(R.id.tvContent, String.format("%s进入了直播间", joinJsonBean.getName()));
                GlideUtils.loadImage(getContext(), joinJsonBean.getLevelImg(), holder.getView(R.id.ivMember),R.color.tranltete);
                holder.getView(R.id.item_constraintLayout).setOnClickListener(view -> {
                    if (goMain != null) {
                        goMain.Go(joinJsonBean.getUserId(), joinJsonBean.getGender());
                    }
                });
            } else if (holder.getItemViewType() == 4) {
                // Reached for type 4 rows. The text ignores the item and shows the label prefix in
                // the c_ffd337 colour, followed by AppUtils.getLiveWarning().
                SpanUtils.with(holder.getView(R.id.tvContent))
                        .append("管理员: ")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.c_ffd337))
                        .append(AppUtils.getLiveWarning())
                        .create();

            }
        }

        public void setGoMain(GoMain goMain) {
            this.goMain = goMain;
        }

        /**
         * Receives the user id and gender of whichever row or avatar was tapped.
         */
        public interface GoMain {
            void Go(String user_id, String gender);
        }

    }
