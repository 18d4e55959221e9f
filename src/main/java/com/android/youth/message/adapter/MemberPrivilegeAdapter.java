/*
 * Lists membership privileges grouped into sections. Header items use one layout and show their
 * object's toString as the title. Child items use another layout and show the image and title of
 * the EquityBean they carry. The list starts empty.
 */
package com.android.youth.message.adapter;

import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.bean.MemberSectionBean;
import com.android.youth.bean.VipPackageBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MemberPrivilegeAdapter extends BaseSectionQuickAdapter<MemberSectionBean, BaseViewHolder> {
    public MemberPrivilegeAdapter() {
        super(R.layout.item_member_privilege_header, R.layout.item_member_privilege_child, new ArrayList<>());
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, MemberSectionBean item) {
        holder.setText(R.id.tvTitle, item.getObject().toString());
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberSectionBean item) {
        // A child item must carry an EquityBean object, or this cast throws ClassCastException.
        VipPackageBean.EquityBeanX.EquityBean data = (VipPackageBean.EquityBeanX.EquityBean) item.getObject();
        GlideUtils.loadImage(getContext(), data.getImg(), holder.getView(R.id.ivImage));
        holder.setText(R.id.tvName, data.getTitle());
    }
}
