/*
 * Shows a list of user profiles and opens the tapped user's home page. convert fills one row from
 * a UserInfoBean: avatar, member badge, name, age, description and a gender-based selected state.
 * The adapter handles its own item clicks.
 */
package com.android.youth.search;

import android.view.View;
import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchResultAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> implements OnItemClickListener {

    /**
     * Every row uses item_fate_list; registering itself as the click listener means callers need
     * no separate click wiring.
     */
    public SearchResultAdapter() {
        super(R.layout.item_fate_list);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        GlideUtils.loadRadiusImage(getContext(), item.getAvatar(), helper.<ImageView>getView(R.id.ivHeader), R.dimen.dp4);
        GlideUtils.loadImage(getContext(), item.getLevel_img(), helper.<ImageView>getView(R.id.ivUserMember), R.color.transparent);
        // Age text and gender icon are set to selected only when getGender equals the literal "男",
        // so their selector drawables switch on that one value and stay unselected for anything
        // else, including null.
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        // viewRemind is always hidden in this list, whatever the item's data.
        helper.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvUserAge, item.getAge() + "")
                .setText(R.id.tvUserDesc, item.getDescribe())
                .setGone(R.id.viewRemind, true) ;
    }

    /**
     * Passes the tapped row's user id and gender to the profile screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserHomePageActivity.start(getContext(), getItem(position).getId(), getItem(position).getGender());
    }

}
