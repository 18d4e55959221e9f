/*
 * Shows the gift picker as a bottom sheet. setGiftData splits the gift list into banner pages of
 * eight, preselects the first gift and shows the user's bean balance. Tapping a gift in a page
 * updates the selection. Confirm passes the selected gift's id to the SendGift callback and closes
 * the dialog. reflushbeans lets the host update the balance later without reloading the gifts.
 */
package com.android.youth.live.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.bean.GiftGroupBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.live.adapter.GiftBannerAdapter;
import com.android.youth.mine.RechargeActivity;
import com.android.youth.utils.AppUtils;
import com.android.youth.view.BaseBottomSheetDialog;
import com.android.youth.view.DrawableTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class GiftListDialog extends BaseBottomSheetDialog {
    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.tvTotalBeans)
    DrawableTextView tvTotalBeans;
    //点中的礼物
    private GiftLstBean.RowsBean mSelectedGift;
    /**
     * Created in setGiftData each time gift data arrives. Its tap callback records the selection.
     */
    GiftBannerAdapter giftBannerAdapter;
    /**
     * Receives the selected gift id on confirm. It must be set before the user taps Confirm with a
     * gift selected.
     */
    SendGift sendGift;

    public GiftListDialog(Context context) {
        super(context);
        // Turns off both automatic paging and manual wrap-around, so swiping stops at the first
        // and last gift pages.
        mBanner.setAutoPlayAble(false);
        mBanner.setHandLoop(false);
    }

    @OnClick({R.id.tvRecharge, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Recharge opens RechargeActivity and leaves this dialog open.
            case R.id.tvRecharge:
                //去充值
                ActivityUtils.startActivity(RechargeActivity.class);
                break;
            case R.id.btnConfirm:
                // Confirm closes the dialog whether or not a gift is selected. The id is sent as
                // its decimal string.
                if (mSelectedGift != null) {
                    //去赠送
                    sendGift.send(mSelectedGift.getId() + "");
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_gift_list;
    }

    @Override
    protected int getPeekHeight() {
        return R.dimen.dp277;
    }

    public void setGiftData(GiftLstBean bean) {
        // ObjectUtils.isEmpty treats both null and an empty list as empty. In that case the banner
        // is left untouched, the previous selection is kept, and only the balance is updated.
        if (!ObjectUtils.isEmpty(bean.getRows())) {

            List<GiftGroupBean> giftGroupBeanList = new ArrayList<>();
            List<GiftLstBean.RowsBean> listGifts = bean.getRows();
            int totalPager = 0;
            // Gifts per banner page. The page count is the ceiling of size/8: 19 gifts give 19/8+1
            // = 3 pages, and 16 gifts give exactly 2.
            int pagerNum = 8;
            //按每页8个礼物分页
            if (listGifts.size() % pagerNum == 0) {
                totalPager = listGifts.size() / pagerNum;
            } else {
                totalPager = listGifts.size() / pagerNum + 1;
            }
            for (int i = 0; i < totalPager; i++) {
                List<GiftLstBean.RowsBean> pagerGifts = new ArrayList<>();
                for (int j = 0; j < pagerNum; j++) {
                    // Index into the flat list. Page 2 spans 16..23, but with 19 gifts only 16..18
                    // exist, so the last page holds 3 gifts.
                    int position = i * pagerNum + j;
                    if (position < listGifts.size()) {
                        pagerGifts.add(listGifts.get(position));
                    }
                }
                GiftGroupBean giftGroupBean = new GiftGroupBean(pagerGifts);
                giftGroupBeanList.add(giftGroupBean);
            }
            // On a tap, stores the gift, reloads the same page groups into the banner and returns
            // to the page given as position.
            giftBannerAdapter = new GiftBannerAdapter((gift, position) -> {
                mSelectedGift = gift;
                mBanner.setBannerData(R.layout.item_gift_banner, giftGroupBeanList);
                mBanner.setBannerCurrentItem(position);
            });
            // The first gift is preselected, so Confirm sends it even if the user taps nothing.
            mSelectedGift = bean.getRows().get(0);
            mBanner.loadImage(giftBannerAdapter);
            mBanner.setBannerData(R.layout.item_gift_banner, giftGroupBeanList);
        }
        // The balance is read from AppUtils on every call, even when there are no gifts.
        int beans = AppUtils.getBean();
        tvTotalBeans.setText(String.format("%s", beans));
    }

    /**
     * Updates only the balance text, leaving the banner and the selection as they are.
     */
    public void reflushbeans(int beans) {
        tvTotalBeans.setText(String.format("%s", beans));
    }

    public void setSendGift(SendGift sendGift) {
        this.sendGift = sendGift;
    }

    public interface SendGift {
        void send(String giftId);
    }
}
