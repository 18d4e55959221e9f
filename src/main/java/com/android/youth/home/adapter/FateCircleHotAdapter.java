/*
 * Mixes two kinds of row in one list: MikeSortBean entries drawn with item_fate_circle_mike_sort
 * and FateCircleBean entries drawn with item_fate_circle_hot. The delegate set up in the
 * constructor picks the view type from each item's class, and convert branches on the same class
 * test to fill the matching layout. removeMike and removeLive each delete the first row of their
 * own kind whose id matches, and they skip rows of the other kind even when the ids coincide.
 */
package com.android.youth.home.adapter;

import com.android.youth.R;
import com.android.youth.bean.FateCircleBean;
import com.android.youth.bean.MikeSortBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Iterator;
import java.util.List;

public class FateCircleHotAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    private final int TYPE_MIKE_SORT = 1;
    private final int TYPE_HOT = 2;

    public FateCircleHotAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> data, int position) {
                // An item that is neither bean gets -1, a type that has no registered layout.
                Object item = data.get(position);
                if (item instanceof MikeSortBean) {
                    return TYPE_MIKE_SORT;
                } else if (item instanceof FateCircleBean) {
                    return TYPE_HOT;
                }
                return -1;
            }
        });
        getMultiTypeDelegate().addItemType(TYPE_MIKE_SORT, R.layout.item_fate_circle_mike_sort);
        getMultiTypeDelegate().addItemType(TYPE_HOT, R.layout.item_fate_circle_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof FateCircleBean) {
            FateCircleBean bean = (FateCircleBean) item;
            GlideUtils.loadRadiusImage(getContext(), bean.getImg(), helper.getView(R.id.ivHeader), R.dimen.dp4);
            GlideUtils.loadImage(getContext(), bean.getLevel_img(), helper.getView(R.id.ivUserMember), R.color.transparent);
            helper.getView(R.id.tvUserAge).setSelected("男".equals(bean.getGender()));
            helper.getView(R.id.ivUserGender).setSelected("男".equals(bean.getGender()));
            // Prefixing with "" turns the age and online values into text, so they always reach
            // the CharSequence overload of setText.
            helper.setText(R.id.tvUserName, bean.getNickname())
                    .setText(R.id.tvUserAge, "" + bean.getAge())
                    .setText(R.id.tvTitle, bean.getTitle())
                    .setText(R.id.tvOnlineNumber, "" + bean.getOnline());
        } else if (item instanceof MikeSortBean) {
            // Mike-sort rows reuse the ids ivHeader, tvUserName, tvOnlineNumber and tvTitle from
            // their own layout, with tvTitle showing the sort's name. No gender or badge views are
            // touched.
            MikeSortBean bean = (MikeSortBean) item;
            GlideUtils.loadRadiusImage(getContext(), bean.getImg(), helper.getView(R.id.ivHeader), R.dimen.dp4);
            helper.setText(R.id.tvUserName, bean.getNickname())
                    .setText(R.id.tvOnlineNumber, "" + bean.getOnline())
                    .setText(R.id.tvTitle, bean.getName());
        }
    }

    public void removeMike(String id) {
        try {
            // The string argument is compared with the text form of each MikeSortBean id; for
            // example, "7" matches id 7. A null argument throws inside the loop, and the catch
            // below logs it.
            Iterator<Object> objectIterator = getData().iterator();
            while (objectIterator.hasNext()) {
                Object next = objectIterator.next();
                if (next instanceof MikeSortBean) {
                    MikeSortBean bean = (MikeSortBean) next;
                    if (id.equals("" + bean.getId())) {
                        remove(next);
                        // Stopping after the removal avoids calling next() on a list that has just
                        // changed.
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void removeLive(int id) {
        try {
            Iterator<Object> objectIterator = getData().iterator();
            while (objectIterator.hasNext()) {

                Object next = objectIterator.next();
                if (next instanceof FateCircleBean) {
                    FateCircleBean bean = (FateCircleBean) next;

                    // This comparison runs the other way round: the bean's string id is checked
                    // against the text form of the int argument.
                    if (bean.getId().equals("" + id)) {
                        remove(next);
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
