/*
 * Binds the twelve view fields of ApplySalesActivity to views in its layout and releases them
 * again. Each lookup in the constructor searches the given root view by id and checks the type,
 * failing with the quoted field description if the view is missing or of another class, so the
 * layout must contain every id listed. unbind() clears the activity reference first, which makes a
 * second call throw, and then nulls all twelve fields so the activity no longer holds its views.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class ApplySalesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() treats null as the marker that the
   * bindings are already released.
   */
  private ApplySalesActivity activity;

  @UiThread
  public ApplySalesActivity_ViewBinding(ApplySalesActivity activity, View source) {
    this.activity = activity;

    // The five toolbar ids are the same ones ApplyDetailActivity's binding looks up, so every
    // layout bound this way has to carry all five.
    activity.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    activity.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    activity.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    activity.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    activity.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    activity.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    activity.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    activity.applyListType = Utils.findRequiredViewAsType(source, R.id.apply_list_type, "field 'applyListType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared after the reference itself has
    // been set to null.
    ApplySalesActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling each field lets the views be released together with the layout, even while the
    // activity object lives on.
    activity.ivLeftBack = null;
    activity.toolbarBack = null;
    activity.tvToolbarTitle = null;
    activity.tvToolbarRight = null;
    activity.toolbar = null;
    activity.ivImg = null;
    activity.tvGoodsTitle = null;
    activity.tvGoodsNum = null;
    activity.tvFormat = null;
    activity.tvGoodsPrice = null;
    activity.rlBg = null;
    activity.applyListType = null;
  }
}
