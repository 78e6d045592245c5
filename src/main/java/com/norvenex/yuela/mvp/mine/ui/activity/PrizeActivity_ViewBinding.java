/*
 * Connects PrizeActivity's view fields to the views of its layout and releases them again. The
 * constructor looks up each id in source and casts the view to the field's type. unbind later sets
 * the same fields back to null.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class PrizeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private PrizeActivity target;

  @UiThread
  public PrizeActivity_ViewBinding(PrizeActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view has another
    // type, so the layout must keep these ids and types.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSaveImg = Utils.findRequiredViewAsType(source, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
    target.rlPrize = Utils.findRequiredViewAsType(source, R.id.rl_prize, "field 'rlPrize'", RelativeLayout.class);
    target.llNoPrize = Utils.findRequiredViewAsType(source, R.id.ll_no_prize, "field 'llNoPrize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvRefresh = null;
    target.ivImg = null;
    target.tvSaveImg = null;
    target.rlPrize = null;
    target.llNoPrize = null;
  }
}
