/*
 * Binds DiscountHolder's single money text view by id and clears it in unbind(). unbind() throws
 * if it is called a second time.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class DiscountHolder_ViewBinding implements Unbinder {
  private DiscountHolder target;

  @UiThread
  public DiscountHolder_ViewBinding(DiscountHolder target, View source) {
    this.target = target;

    // Fails with an exception naming 'tvMoney' if the layout lacks a TextView with id tv_money.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
  }
}
