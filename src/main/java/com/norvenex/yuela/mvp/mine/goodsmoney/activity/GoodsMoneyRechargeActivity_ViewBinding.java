/*
 * Binds the recharge screen's toolbar, amount field and submit button into the activity's fields,
 * and routes submit taps to the activity's onClick through a debouncing listener. unbind reverses
 * this and may only be called once.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

public class GoodsMoneyRechargeActivity_ViewBinding<T extends GoodsMoneyRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the submit view so that unbind can remove its click listener after the activity's field
   * has been cleared.
   */
  private View view2131297372;

  @UiThread
  public GoodsMoneyRechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearableEditText.class);
    // The view is fetched once and then cast, because it serves both as the tvSubmit field and as
    // the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297372 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity's onClick.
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
    // A second unbind call throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.etMoney = null;
    target.tvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297372.setOnClickListener(null);
    view2131297372 = null;

    this.target = null;
  }
}
