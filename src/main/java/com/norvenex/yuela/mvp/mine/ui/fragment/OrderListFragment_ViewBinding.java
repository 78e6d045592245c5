/*
 * Connects OrderListFragment's two view fields to the views with matching ids in its layout, and
 * clears them again on unbind.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain both views.
    target.orderListRlv = Utils.findRequiredViewAsType(source, R.id.order_list_rlv, "field 'orderListRlv'", RecyclerView.class);
    target.orderListSmart = Utils.findRequiredViewAsType(source, R.id.order_list_smart, "field 'orderListSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws instead of passing silently. After unbind the fragment's view fields
    // are null, which is why its hideLoading checks for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListRlv = null;
    target.orderListSmart = null;
  }
}
