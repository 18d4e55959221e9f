/*
 * A banner entry with no fields whose getXBannerUrl returns a fixed empty string.
 */
package com.android.youth.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class GiftBannerBean extends SimpleBannerInfo {
    @Override
    public Object getXBannerUrl() {
        return "";
    }
}
