/*
 * Binds one room member per swipeable row: avatar, level badge, gender flags, a one-line profile
 * summary and three swipe actions. The actions forward the member's id and a "0" or "1" flag to an
 * ItemClick listener; the member's status chooses both the flag and the labels. Whether rows can
 * swipe is fixed at construction. The listener is read at tap time, so it may be set after
 * binding.
 */
package com.android.youth.live.adapter;

import android.widget.TextView;

import com.android.youth.R;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

    public class OnlineOnlookerAdapter extends BaseQuickAdapter<ChatRoomPersonBean, BaseViewHolder> {
        ItemClick itemClick;
        private boolean isEditAble;
        /**
         * One builder is reused by every convert call and is emptied before each row's summary is
         * built.
         */
        StringBuilder builder;
        public OnlineOnlookerAdapter(boolean isEdit) {
            super(R.layout.item_online_onlooker);
            this.isEditAble = isEdit;
            builder = new StringBuilder();
        }

        @Override
        protected void convert(BaseViewHolder holder, ChatRoomPersonBean item) {
            TextView tvBannedPost = holder.getView(R.id.tvBannedPost);
            TextView tvBlackList = holder.getView(R.id.tvBlackList);
            TextView tvKickOut = holder.getView(R.id.tvKickOut);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(isEditAble);
            GlideUtils.loadCircleImage(getContext(), item.getAvatar(), holder.getView(R.id.ivHeader));
            GlideUtils.loadImage(getContext(), item.getLevel_img(), holder.getView(R.id.ivMember),R.color.tranltete);

            // The age text and gender icon are selected only when the gender equals "男"; null or
            // any other value leaves both unselected.
            holder.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));

            holder.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));


            holder.getView(R.id.ivHeader).setOnClickListener(view -> {
                if (itemClick!=null){
                    itemClick.GoMain(item.getUser_id(),item.getGender());
                }
            });
            //拼接城市、学历、婚姻、身高
            builder.delete(0, builder.toString().length());
            // City, education, marital status and height must not be null here. Non-empty ones
            // are joined by " | ", so "A" and "B" give "A | B".
            if (!item.getCity().isEmpty()) {
                builder.append(item.getCity())
                        .append(" | ");
            }
            if (!item.getEducation().isEmpty()) {
                builder.append(item.getEducation())
                        .append(" | ");
            }
            if (!item.getMarry().isEmpty()) {
                builder.append(item.getMarry())
                        .append(" | ");
            }
            if (!item.getStature().isEmpty()) {
                builder.append(item.getStature())
                        .append(" | ");
            }
            // Each non-empty part adds a trailing separator, so the last one is cut by its
            // three-character length. The check skips the cut when every part was empty and the
            // builder holds nothing.
            if (builder.length() > 0) {
                builder.setLength(builder.length() - " | ".length());
            }

            holder.setText(R.id.tvUserName, item.getNickname())
                    .setText(R.id.tvUserAge, item.getAge() + "")
                    .setText(R.id.tvLoveValue, String.format("%s爱心值", item.getFight()))
                    .setText(R.id.tvUserDesc, builder.toString());
            // Status picks the labels: 1 and -2 show "禁言" and -1 shows "解除禁言"; "解除拉黑" appears only
            // for -2 and "拉黑" for 1 and -1. Any other status leaves both texts as they were.
            int type = item.getStatus();


            if (type==1){
                tvBannedPost.setText("禁言");
                tvBlackList.setText("拉黑");
            }else if (type==-1){
                tvBannedPost.setText("解除禁言");
                tvBlackList.setText("拉黑");
            }else if (type==-2){
                tvBannedPost.setText("禁言");
                tvBlackList.setText("解除拉黑");
            }





            // The flag is "0" only for status -1 and "1" for every other status, including ones
            // whose label was not set above. The lambda keeps the status read at bind time.
            tvBannedPost.setOnClickListener(v -> {
                if (itemClick!=null){
                    itemClick.setNoTalk(item.getId()+"",type==-1?"0":"1");
                }
            });
            // Same pattern for blocking: "0" for status -2, "1" for any other.
            tvBlackList.setOnClickListener(v -> {
                if (type==-2){
                    if (itemClick!=null){
                        itemClick.setBlack(item.getId()+"","0");
                    }
                }else {
                    if (itemClick!=null){
                        itemClick.setBlack(item.getId()+"","1");
                    }
                }



            });

            // Kick-out always sends "1". All three actions pass item.getId(), while the avatar tap
            // passes getUser_id().
            tvKickOut.setOnClickListener(v -> {
                if (itemClick!=null){
                    itemClick.letOut(item.getId()+"","1");
                }
            });
        }

        public void setItemClick(ItemClick itemClick){
            this.itemClick = itemClick;
        }
        /**
         * Each method takes the id as a string. For letOut, setNoTalk and setBlack, the second
         * argument is the "0"/"1" flag chosen in convert.
         */
        public interface ItemClick{
            void GoMain(String user_id,String gender);
            void letOut(String user_id,String type);

            void setNoTalk(String user_id,String type);
            void setBlack(String user_id,String type);
        }
    }
