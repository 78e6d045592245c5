/*
 * Attaches the five optional views of an OrderFunctionHolder and releases them on unbind.
 * findOptionalViewAsType returns null for an absent id instead of throwing, so one holder class
 * can serve layouts that omit some of these views. unbind nulls the target reference first and
 * throws if it is called again.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class OrderFunctionHolder_ViewBinding implements Unbinder {
  private OrderFunctionHolder target;

  @UiThread
  public OrderFunctionHolder_ViewBinding(OrderFunctionHolder target, View source) {
    this.target = target;

    // An optional lookup still checks the type: a view with this id but a different class makes
    // the call throw.
    target.ivFunction = Utils.findOptionalViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.tvTag = Utils.findOptionalViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvOrderType = Utils.findOptionalViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.flImg = Utils.findOptionalViewAsType(source, R.id.fl_img, "field 'flImg'", FrameLayout.class);
    target.llRoot = Utils.findOptionalViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFunctionHolder target = this.target;
    // Reached only on a second unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFunction = null;
    target.tvTag = null;
    target.tvOrderType = null;
    target.flImg = null;
    target.llRoot = null;
  }
}
