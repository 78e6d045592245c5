/*
 * Finds the activity's balance text and list in the layout and stores them in its fields, then
 * attaches debounced listeners that call onClick to the two buttons. unbind reverses all of this
 * and can succeed only once.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

/**
 * Binds GoodsMoneyNewActivity's balance and list and wires the recharge and detail buttons to
 * onClick.
 */
public class GoodsMoneyNewActivity_ViewBinding<T extends GoodsMoneyNewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener, since the activity itself holds no field for
   * these buttons.
   */
  private View viewRecharge;

  private View viewDetail;

  @UiThread
  public GoodsMoneyNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type, so layout mistakes surface when the screen is created.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    viewRecharge = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another, so a double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    viewDetail = view;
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
    // target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBalance = null;
    target.recyclerview = null;
    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the activity.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    this.target = null;
  }
}
