/*
 * Sets the spacing around rank-list rows in a RecyclerView whose adapter is cast to HomeAdapter.
 * Section headers get no inset. Each ranked child gets equal top and bottom padding, with a wider
 * left inset on odd ranks.
 */
package com.android.youth.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.R;
import com.android.youth.base.MyApplication;
import com.android.youth.bean.MySection;
import com.android.youth.bean.RankBean;

public class FateRankListItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both sizes are read once, from the application resources, when the decoration is created.
     */
    private int dp2_5 = MyApplication.get().getResources().getDimensionPixelOffset(R.dimen.dp2_5);
    private int dp15 = MyApplication.get().getResources().getDimensionPixelOffset(R.dimen.dp15);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        HomeAdapter adapter = (HomeAdapter) parent.getAdapter();
        if (adapter == null || adapter.getData().isEmpty()) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        // Adapter positions count header views, so the header count is subtracted to index the
        // data list. A header view gives a negative value and keeps the default offsets.
        int childAdapterPosition = parent.getChildAdapterPosition(view) - adapter.getHeaderLayoutCount();
        if (childAdapterPosition < 0) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        MySection item = adapter.getItem(childAdapterPosition);
        if (item.isHeader()) {
            outRect.set(0, 0, 0, 0);
        } else {
            RankBean object = (RankBean) item.getObject();
            // For example, ranks 1 and 3 get dp15 on the left and rank 2 gets dp2_5. The right
            // edge is never inset.
            if (object.getRank() % 2 != 0) {
                outRect.set(dp15, dp2_5, 0, dp2_5);
            } else {
                outRect.set(dp2_5, dp2_5, 0, dp2_5);
            }
        }
    }
}
