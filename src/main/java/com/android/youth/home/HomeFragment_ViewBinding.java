/*
 * Binds HomeFragment's view fields and click handlers to its layout. The constructor looks up each
 * required view, assigns the typed ones to the fragment's fields, and gives each of the nine
 * clickable ids a debouncing listener that forwards to onViewClicked. Clickable views are kept in
 * fields here so unbind can detach their listeners. unbind clears the fragment fields and
 * listeners, then delegates to the base binding. A second unbind throws.
 */
package com.android.youth.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.base.BaseListFragment_ViewBinding;
import com.android.youth.view.DrawableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View tvCityView;

  private View clNotifyView;

  private View ivScanView;

  private View btnRankView;

  private View btnFateCircleView;

  private View btnLoveWishView;

  private View btnMissFateView;

  private View btnYouthDiaryView;

  private View btnNoticeActivityView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // Lets the base binding handle the list fields declared by the base fragment before this class
    // binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the description text names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    // Casts to the declared field type and throws if the view is of another type.
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", DrawableTextView.class);
    tvCityView = view;
    // The debouncing listener drops a second click that arrives before the first is processed, so
    // a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserLocation = Utils.findRequiredViewAsType(source, R.id.tvUserLocation, "field 'tvUserLocation'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // These ids have no fragment field, so the view is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.clNotify, "method 'onViewClicked'");
    clNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRank, "method 'onViewClicked'");
    btnRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFateCircle, "method 'onViewClicked'");
    btnFateCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoveWish, "method 'onViewClicked'");
    btnLoveWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMissFate, "method 'onViewClicked'");
    btnMissFateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYouthDiary, "method 'onViewClicked'");
    btnYouthDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNoticeActivity, "method 'onViewClicked'");
    btnNoticeActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target into a local and clearing the field makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after its view is destroyed.
    target.tvCity = null;
    target.ivHeader = null;
    target.ivMember = null;
    target.tvUserName = null;
    target.tvUserLocation = null;
    target.flTitle = null;
    target.mBanner = null;
    target.mRecyclerView = null;
    target.appBarLayout = null;
    target.tvStatus = null;

    // Removing each listener stops the views from keeping this binding, and through it the
    // fragment, reachable.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    clNotifyView.setOnClickListener(null);
    clNotifyView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnRankView.setOnClickListener(null);
    btnRankView = null;
    btnFateCircleView.setOnClickListener(null);
    btnFateCircleView = null;
    btnLoveWishView.setOnClickListener(null);
    btnLoveWishView = null;
    btnMissFateView.setOnClickListener(null);
    btnMissFateView = null;
    btnYouthDiaryView.setOnClickListener(null);
    btnYouthDiaryView = null;
    btnNoticeActivityView.setOnClickListener(null);
    btnNoticeActivityView = null;

    // The base binding's fields are released last, after this class's own.
    super.unbind();
  }
}
