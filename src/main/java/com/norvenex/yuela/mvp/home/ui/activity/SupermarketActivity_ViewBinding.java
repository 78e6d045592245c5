/*
 * Links SupermarketActivity's view fields to its layout and later releases them. The constructor
 * looks up each id under source and casts it to the field's type. findRequiredViewAsType fails
 * with an error naming the field if a view is missing or of another type. unbind nulls the fields
 * so the activity no longer holds its views, and it may run only once.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupermarketActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; when it is null, the bindings have already been cleared.
   */
  private SupermarketActivity target;

  @UiThread
  public SupermarketActivity_ViewBinding(SupermarketActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlvNavigation = Utils.findRequiredViewAsType(source, R.id.rlv_navigation, "field 'rlvNavigation'", RecyclerView.class);
    target.rlvCustom = Utils.findRequiredViewAsType(source, R.id.rlv_custom, "field 'rlvCustom'", RecyclerView.class);
    target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupermarketActivity target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity once unbind
    // returns.
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.etSearch = null;
    target.llSearch = null;
    target.rlvNavigation = null;
    target.rlvCustom = null;
    target.rlvProduct = null;
    target.srlRefresh = null;
  }
}
