/*
 * Fills the six view fields of an OrderDetailListHolder from its item view and clears them again
 * on unbind. The constructor requires every id to be present with the expected type. unbind nulls
 * the holder reference first, so a repeated call throws.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class OrderDetailListHolder_ViewBinding implements Unbinder {
  private OrderDetailListHolder target;

  @UiThread
  public OrderDetailListHolder_ViewBinding(OrderDetailListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another class, so the
    // layout must include all six ids.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivRow = Utils.findRequiredViewAsType(source, R.id.iv_row, "field 'ivRow'", ImageView.class);
    target.clLogistic = Utils.findRequiredViewAsType(source, R.id.cl_logistic, "field 'clLogistic'", ConstraintLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListHolder target = this.target;
    // Guards against unbinding twice; target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvTip = null;
    target.tvTime = null;
    target.ivRow = null;
    target.clLogistic = null;
    target.rlvList = null;
  }
}
