/*
 * Binds AnChorLstBean rows into item_user_list cells: avatar, level image, gender styling, name,
 * age and a one-line summary of profile fields. Only a tap on the avatar is handled, and it is
 * forwarded to the GoMain callback set through setGoMain; with no callback set the tap does
 * nothing. A single StringBuilder field is reused for the summary on every bind.
 */
package com.android.youth.home.adapter;

import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.bean.AnChorLstBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserListAdapter extends BaseQuickAdapter<AnChorLstBean, BaseViewHolder> {

    public UserListAdapter() {
        super(R.layout.item_user_list);
    }

    /**
     * Receives the tapped user's id, converted to a string, and that user's gender.
     */
    public interface GoMain {
        public void Go(String user_id, String gender);
    }

    GoMain goMain;

    /**
     * Shared across all binds, so its content is only meaningful within one convert call, which
     * clears and rebuilds it.
     */
    StringBuilder builder = new StringBuilder();

    @Override
    protected void convert(BaseViewHolder holder, AnChorLstBean bean) {

        GlideUtils.loadCircleImage(getContext(), bean.getAvatar(),
                (ImageView) holder.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), bean.getLevel_img(),
                (ImageView) holder.getView(R.id.ivMember), R.color.transparent);
        // 设置正负样式
        holder.getView(R.id.tvUserAge)
                .setSelected("男".equals(bean.getGender()));
        holder.getView(R.id.ivUserGender)
                .setSelected("男".equals(bean.getGender()));
        // 设置用户属性字段
        builder.delete(0 , builder.toString().length());
        // Non-empty fields are joined by " | ". A city plus a stature gives "city | stature".
        if(!bean.getCity().isEmpty()){
            builder.append(bean.getCity()).append(" | ");
        }
        if(!bean.getEducation().isEmpty()){
            builder.append(bean.getEducation()).append(" | ");
        }
        if(!bean.getMarry().isEmpty()){
            builder.append(bean.getMarry()).append(" | ");
        }
        if(!bean.getStature().isEmpty()){
            builder.append(bean.getStature()).append(" | ");
        }
        // Every appended field leaves a trailing separator, which is cut off here. The length
        // check keeps an all-empty profile as an empty string, since setLength would otherwise get
        // a negative value.
        if (builder.length() > 0) {
            builder.setLength(builder.length() - " | ".length());
        }

        holder.setText(R.id.tvUserName, bean.getNickname())
                .setText(R.id.tvUserAge, bean.getAge() + "")
                .setText(R.id.tvUserDesc, builder.toString());
        // The listener is set again on every bind, so a recycled view reports the bean it now
        // shows. goMain is read at tap time, so a callback set after binding still takes effect.
        holder.getView(R.id.ivHeader).setOnClickListener(view -> {
            if (goMain != null) {
                goMain.Go(bean.getUser_id() + "", bean.getGender());
            }
        });

    }

    public void setGoMain(GoMain goMain) {
        this.goMain = goMain;
    }
}
