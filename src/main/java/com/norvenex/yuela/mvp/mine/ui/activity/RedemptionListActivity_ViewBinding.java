/*
 * Fills the view fields of RedemptionListActivity from an inflated layout root by looking up each
 * id and checking its type, and nulls them all again in unbind. No click listeners are attached
 * here, because the activity sets the only one it needs, on tvGo, in its own code. unbind may be
 * called only once.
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

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedemptionListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null marks the bindings as already cleared.
   */
  private RedemptionListActivity target;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong class, so the
   * layout must contain all thirteen views.
   */
  @UiThread
  public RedemptionListActivity_ViewBinding(RedemptionListActivity target, View source) {
    this.target = target;

    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderSaleTab = Utils.findRequiredViewAsType(source, R.id.order_sale_tab, "field 'orderSaleTab'", XTabLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionListActivity target = this.target;
    // A second unbind fails here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views of this layout.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.orderSaleTab = null;
    target.rlvList = null;
    target.smartRefresh = null;
    target.ivImg = null;
    target.tvText = null;
    target.tvGo = null;
    target.llLogo = null;
    target.llData = null;
  }
}
