/*
 * Binds one gift per grid cell (image, name and value) and marks at most one cell as checked by
 * position.
 */
package com.android.youth.live.adapter;

import com.android.youth.R;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GiftListAdapter extends BaseQuickAdapter<GiftLstBean.RowsBean, BaseViewHolder> {
   
   private int mCheckedIndex;

   public GiftListAdapter(){
      super(R.layout.item_gift_list);
   }
   
   /**
    * Rebinds every row, so the old cell is cleared and the new one marked; -1 checks none.
    */
   public void setCheckedIndex(int index){
      mCheckedIndex = index;
      notifyDataSetChanged();
   }
   
   @Override
   protected void convert(BaseViewHolder holder, GiftLstBean.RowsBean item) {
      holder.getView(R.id.clItem).setSelected(mCheckedIndex == holder.getAdapterPosition());
      GlideUtils.loadImage(getContext(), item.getImg(), holder.getView(R.id.ivGift));
      holder.setText(R.id.tvGiftName, item.getTitle())
              .setText(R.id.tvLoveValue, item.getBeans() + "");
   }
}
