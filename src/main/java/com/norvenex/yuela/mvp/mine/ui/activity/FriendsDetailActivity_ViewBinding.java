/*
 * Binds the views of a FriendsDetailActivity layout to the activity's fields and sends clicks on
 * the copy, level and look views to its onViewClicked(View). unbind undoes all of it. The
 * constructor looks up every view by id under the given source root. Butter Knife's Utils throws
 * if a view is missing or has the wrong type, so the layout must contain all of them. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once after construction; a second call throws.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class FriendsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FriendsDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener after target.tvCopy has already been
   * nulled.
   */
  private View viewTvCopy;

  private View viewClLevel;

  private View viewTvLook;

  @UiThread
  public FriendsDetailActivity_ViewBinding(final FriendsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, carrying it from lookup through the cast to listener
    // registration.
    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_type_img, "field 'ivTypeImg'", ImageView.class);
    target.tvWxNum = Utils.findRequiredViewAsType(source, R.id.tv_wx_num, "field 'tvWxNum'", TextView.class);
    // Lookup and cast are separate here because the uncast View is both stored and given the
    // listener. The message names the field and the method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    // The anonymous listener captures target and passes the clicked view through. Since tv_copy,
    // cl_level and tv_look share one handler, the activity must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    // Same pattern as tv_copy: field assignment, stored raw view, and a debounced listener into
    // the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_level, "field 'clLevel' and method 'onViewClicked'");
    target.clLevel = Utils.castView(view, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
    viewClLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.rlv_level, "field 'rlvLevel'", RecyclerView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvBuyGold = Utils.findRequiredViewAsType(source, R.id.tv_buy_gold, "field 'tvBuyGold'", TextView.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    viewTvLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNextLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_next_level2, "field 'tvNextLevel2'", TextView.class);
    target.tvLevelName2 = Utils.findRequiredViewAsType(source, R.id.tv_level_name2, "field 'tvLevelName2'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  /**
   * Nulls every bound field, then detaches the three listeners. Each listener holds a reference to
   * the activity, and detaching them keeps the views from holding it after this returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendsDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of hitting the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.ivImg = null;
    target.tvName = null;
    target.ivTypeImg = null;
    target.tvWxNum = null;
    target.tvCopy = null;
    target.tvCreateTime = null;
    target.tvLevelName = null;
    target.clLevel = null;
    target.tvTip = null;
    target.rlvLevel = null;
    target.tvTip2 = null;
    target.tvBuyNum = null;
    target.tvBuyGold = null;
    target.tvRevenue = null;
    target.llData = null;
    target.tvLook = null;
    target.tvNextLevel2 = null;
    target.tvLevelName2 = null;
    target.rlv = null;

    // The stored views still hold listeners that capture the activity, so those references are cut
    // here before the views are dropped.
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewClLevel.setOnClickListener(null);
    viewClLevel = null;
    viewTvLook.setOnClickListener(null);
    viewTvLook = null;
  }
}
