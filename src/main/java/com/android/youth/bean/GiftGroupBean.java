/*
 * Wraps a list of GiftLstBean.RowsBean as one banner item; the constructor and setter keep the
 * given list reference, and getXBannerUrl returns an empty string.
 */
package com.android.youth.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

public class GiftGroupBean extends SimpleBannerInfo{
  List<GiftLstBean.RowsBean>list;

  public GiftGroupBean(List<GiftLstBean.RowsBean> list) {
    this.list = list;
  }

  public List<GiftLstBean.RowsBean> getList() {
    return list;
  }

  public void setList(List<GiftLstBean.RowsBean> list) {
    this.list = list;
  }

  @Override
  public Object getXBannerUrl() {
    return "";
  }
}
