/*
 * Connects ApplyDetailActivity's seven view fields to the views of its inflated layout and later
 * disconnects them. The constructor looks each id up in the given root view and assigns the
 * matching field, failing with the quoted field description if an id is missing or has the wrong
 * type. unbind() nulls the same seven fields and may run only once.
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
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() knows which activity to clear; null means the bindings have already been
   * released.
   */
  private ApplyDetailActivity activity;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity activity, View source) {
    this.activity = activity;

    activity.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    activity.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    activity.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a second unbind() stops at the exception above instead of
    // clearing again.
    this.activity = null;

    activity.ivLeftBack = null;
    activity.toolbarBack = null;
    activity.tvToolbarTitle = null;
    activity.tvToolbarRight = null;
    activity.toolbar = null;
    activity.rlvList = null;
    activity.smartRefresh = null;
  }
}
