/*
 * Shows a row of circular avatars from a list of plain objects and reports an avatar tap as user
 * id and gender through the optional GoMain callback.
 */
package com.android.youth.live.adapter;

import com.android.youth.R;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OnlookerHeaderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        GoMain goMain;

        public OnlookerHeaderAdapter() {
            super(R.layout.item_onlooker_header);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            // Only HitlistBean items are bound; any other element gets no image or click handler
            // set here.
            if (item instanceof ChatRoomDataBean.HitlistBean){
                ChatRoomDataBean.HitlistBean hitlistBean = (ChatRoomDataBean.HitlistBean) item;
                GlideUtils.loadCircleImage(getContext(),hitlistBean.getAvatar(),holder.getView(R.id.ivHeader));
                holder.getView(R.id.ivHeader).setOnClickListener(view -> {
                    if (goMain!=null){
                        // The numeric user id becomes a string by concatenation; goMain is checked
                        // when the tap happens.
                        goMain.Go(hitlistBean.getUser_id()+"",hitlistBean.getGender());
                    }
                });
            }

        }

        public void setGoMain(GoMain goMain) {
            this.goMain = goMain;
        }

        public interface GoMain {
            void Go(String user_id, String gender);
        }
    }
