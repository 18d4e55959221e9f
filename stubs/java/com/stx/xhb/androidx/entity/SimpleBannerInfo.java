// Stand-in for XBanner's com.stx.xhb.androidx.entity.SimpleBannerInfo: the base class of a banner
// item. getXBannerUrl() is what the banner's image loader receives.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
