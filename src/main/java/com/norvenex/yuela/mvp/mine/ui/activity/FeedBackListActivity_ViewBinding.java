/*
 * Links `FeedBackListActivity`'s annotated fields to views found by id in a given root view. It
 * routes clicks on the submit button, through a debouncing listener, to the activity's
 * `onViewClicked`. `unbind` reverses the work: it nulls every bound field and detaches the click
 * listener, and it may run only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity until `unbind`, plus the submit view, so that its listener can be removed
 * later.
 */
public class FeedBackListActivity_ViewBinding implements Unbinder {
  private FeedBackListActivity target;

  private View viewSubmit;

  @UiThread
  public FeedBackListActivity_ViewBinding(final FeedBackListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type. A layout change therefore fails at bind time rather than later.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.orderSaleTab = Utils.findRequiredViewAsType(source, R.id.order_sale_tab, "field 'orderSaleTab'", XTabLayout.class);
    // The submit view is found once as a plain `View`. It is both cast into the field and kept in
    // `viewSubmit` for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // `DebouncingOnClickListener` drops quick repeated clicks, so `onViewClicked` runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackListActivity target = this.target;
    // `target` is set to null on the first unbind, so a second call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.rlvList = null;
    target.smartRefresh = null;
    target.orderSaleTab = null;
    target.tvSubmit = null;
    target.llBtn = null;

    // Removes the listener so the submit view no longer holds a reference back to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
