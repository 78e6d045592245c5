/*
 * Binds GoodsMoneyDetailActivity's five fields to views from the given root and routes taps on the
 * order row to the activity's onClick through a debounced listener. unbind nulls those fields,
 * removes the listener and clears the target, and calling it again throws.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class GoodsMoneyDetailActivity_ViewBinding<T extends GoodsMoneyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the order row so unbind can detach its listener.
   */
  private View view2131296977;

  @UiThread
  public GoodsMoneyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    // The row is both a bound field and the click source; onClick checks its id.
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvMoney = null;
    target.tvNo = null;
    target.tvPayDate = null;
    target.rlOrder = null;

    view2131296977.setOnClickListener(null);
    view2131296977 = null;

    this.target = null;
  }
}
