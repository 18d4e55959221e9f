/*
 * Fills each XBanner page with a four-column gift grid and reports a tap as the gift plus the page
 * it sits on. A page's RecyclerView is set up only when it has no adapter yet; later binds only
 * refresh its checked row and its list. The last tapped page and row live in two fields shared by
 * every page.
 */
package com.android.youth.live.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.bean.GiftGroupBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.view.GridItemDecoration;
import com.stx.xhb.androidx.XBanner;

public class GiftBannerAdapter implements XBanner.XBannerAdapter{
   /**
    * Page and row of the last tapped gift. Both start at 0, so before any tap page 0 shows its
    * first gift as checked.
    */
   private int groupIndex;
   private int childIndex;

   private OnGiftSelectedListener onGiftSelectedListener;

   public interface  OnGiftSelectedListener{
      void onSelected(GiftLstBean.RowsBean bean, int groupIndex);
   }
   public GiftBannerAdapter(OnGiftSelectedListener onGiftSelectedListener){
      this.onGiftSelectedListener = onGiftSelectedListener;
   }
   @Override
   public void loadBanner(XBanner banner, Object model, View view, int position) {
      RecyclerView giftRecyclerView = view.findViewById(R.id.giftRecyclerView);
      // The click listener is attached only once, so it reads the page from this tag at tap time
      // rather than capturing a position that goes stale when the view is rebound to another page.
      giftRecyclerView.setTag(R.id.giftRecyclerView, position);
      if (giftRecyclerView.getAdapter() == null){
         giftRecyclerView.setLayoutManager(new GridLayoutManager(banner.getContext(),4));
         giftRecyclerView.addItemDecoration(new GridItemDecoration.Builder(banner.getContext())
                 .setHorizontalSpan(R.dimen.dp1)
                 .setVerticalSpan(R.dimen.dp1)
                 .setColorResource(R.color.transparent)
                 .setShowLastLine(false)
                 .build());
         GiftListAdapter adapter = new GiftListAdapter();
         adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            groupIndex = (int) giftRecyclerView.getTag(R.id.giftRecyclerView);
            childIndex = position1;
            onGiftSelectedListener.onSelected(adapter.getItem(childIndex),groupIndex);
         });
         giftRecyclerView.setAdapter(adapter);
      }
      // Only the page equal to groupIndex gets a row; -1 matches no adapter position, so no cell
      // is checked on other pages. With groupIndex 1 and childIndex 2, page 1 checks its third
      // gift.
      int checkedIndex = position == groupIndex ? childIndex : -1;
      ((GiftListAdapter)giftRecyclerView.getAdapter()).setCheckedIndex(checkedIndex);

      ((GiftListAdapter)giftRecyclerView.getAdapter()).setList(((GiftGroupBean)model).getList());
   }
}
