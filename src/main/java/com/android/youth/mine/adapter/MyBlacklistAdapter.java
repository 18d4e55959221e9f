/*
 * Binds the user's blacklist entries into the shared blacklist row layout. It loads avatar and
 * level badge and shows nickname, age and the bean's ready-made description. The remove button is
 * a child-click target handled by the host.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.bean.BlacklistBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的黑名单
 **/
public class MyBlacklistAdapter extends BaseQuickAdapter<BlacklistBean, BaseViewHolder> {
    StringBuilder builder;

    public MyBlacklistAdapter() {
        super(R.layout.item_blacklist);
        addChildClickViewIds(R.id.tvRemove);
        builder = new StringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, BlacklistBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), helper.getView(R.id.ivMember), R.color.transparent);
        // Age label and gender icon are selected only when gender is "男", which drives their
        // selector styling.
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        helper.setText(R.id.tvUserName, item.getNickname())    //昵称
                .setText(R.id.tvUserAge, item.getAge() + "")   //年龄
                .setText(R.id.tvUserDesc, item.getDescribe()); //用户描述
    }
}
