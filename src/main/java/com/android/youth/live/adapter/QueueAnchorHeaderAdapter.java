/*
 * Shows the occupants of the mic queue as numbered circular avatars. Items are plain objects, and
 * four bean classes with avatar, user id and gender fields are each bound the same way: the avatar
 * is loaded, and a tap sends user id and gender to the optional GoMain callback. The slot label
 * comes from the row's position, not from the item.
 */
package com.android.youth.live.adapter;

import android.content.Context;

import com.android.youth.R;
import com.android.youth.bean.ApplyQueueMikeBean;
import com.android.youth.bean.OffLiveBean;
import com.android.youth.bean.QueuMikeBean;
import com.android.youth.bean.QueueNotice;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class QueueAnchorHeaderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Used for every avatar load instead of the base adapter's getContext().
     */
    Context context;

    public QueueAnchorHeaderAdapter(Context context) {
        super(R.layout.item_queue_anchor_header);
        this.context = context;
    }

    GoMain goMain;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The four branches differ only in the cast. An element of any other class gets no avatar
        // or click handler but still gets its slot label.
        if (item instanceof QueuMikeBean.WheatListBean ){
            QueuMikeBean.WheatListBean wheatListBean = (QueuMikeBean.WheatListBean) item;
            GlideUtils.loadCircleImage(context, wheatListBean.getAvatar(),holder.getView(R.id.ivHeader));
            holder.getView(R.id.ivHeader).setOnClickListener(view -> {
                if (goMain!=null){
                    goMain.Go(wheatListBean.getUser_id()+"",wheatListBean.getGender());
                }
            });
        }else if (item instanceof ApplyQueueMikeBean.WheatListBean){
            ApplyQueueMikeBean.WheatListBean wheatListBean = (ApplyQueueMikeBean.WheatListBean) item;
            GlideUtils.loadCircleImage(context, wheatListBean.getAvatar(),holder.getView(R.id.ivHeader));
            holder.getView(R.id.ivHeader).setOnClickListener(view -> {
                if (goMain!=null){
                    goMain.Go(wheatListBean.getUser_id()+"",wheatListBean.getGender());
                }
            });
        }else if (item instanceof QueueNotice.WheatListBean){
            QueueNotice.WheatListBean wheatListBean = (QueueNotice.WheatListBean) item;
            GlideUtils.loadCircleImage(context, wheatListBean.getAvatar(),holder.getView(R.id.ivHeader));
            holder.getView(R.id.ivHeader).setOnClickListener(view -> {
                if (goMain!=null){
                    goMain.Go(wheatListBean.getUser_id()+"",wheatListBean.getGender());
                }
            });
        }else if (item instanceof OffLiveBean.WheatListBean){
            OffLiveBean.WheatListBean wheatListBean = (OffLiveBean.WheatListBean) item;
            GlideUtils.loadCircleImage(context, wheatListBean.getAvatar(),holder.getView(R.id.ivHeader));
            holder.getView(R.id.ivHeader).setOnClickListener(view -> {
                if (goMain!=null){
                    goMain.Go(wheatListBean.getUser_id()+"",wheatListBean.getGender());
                }
            });
        }

            // The label is the 1-based position: adapter position 0 gives "1麦" and position 2
            // gives "3麦".
            holder.setText(R.id.tvMikePosition, String.format("%s麦", holder.getAdapterPosition() + 1));
        }

        public void setGoMain(GoMain goMain) {
            this.goMain = goMain;
        }

        /**
         * Receives the user id already turned into a string by concatenation, along with the
         * gender.
         */
        public interface GoMain {
            void Go(String user_id, String gender);
        }
    }
