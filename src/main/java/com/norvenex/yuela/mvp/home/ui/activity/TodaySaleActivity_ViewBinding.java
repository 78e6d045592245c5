/*
 * Binds TodaySaleActivity's views by id into its fields and sends toolbar_back clicks to
 * onViewClicked; unbind undoes both. Each lookup throws if its view is missing or has another
 * type, so the layout must contain every id listed.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.google.android.material.appbar.AppBarLayout;

public class TodaySaleActivity_ViewBinding implements Unbinder {
  private TodaySaleActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View toolbarBackView;

  @UiThread
  public TodaySaleActivity_ViewBinding(final TodaySaleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field instead of leaving it null.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, androidx.legacy.v4.R.id.top, "field 'top'", RelativeLayout.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    // One lookup serves both the field and the click method, which is why the description used in
    // error messages names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener drops a click that follows another too quickly, before
    // onViewClicked's own guard runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rlvGroup = Utils.findRequiredViewAsType(source, R.id.rlv_group, "field 'rlvGroup'", RecyclerView.class);
    target.rlvCustom = Utils.findRequiredViewAsType(source, R.id.rlv_custom, "field 'rlvCustom'", RecyclerView.class);
    target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodaySaleActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.top = null;
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.appBar = null;
    target.rlvGroup = null;
    target.rlvCustom = null;
    target.rlvProduct = null;
    target.llContent = null;
    target.coordinatorLayout = null;
    target.ivShare = null;

    // Removing the listener keeps the view from holding on to the activity through the anonymous
    // listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
