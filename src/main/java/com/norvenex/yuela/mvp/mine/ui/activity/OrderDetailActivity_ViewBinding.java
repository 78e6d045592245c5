/*
 * Connects the layout of an order-detail screen to OrderDetailActivity's view fields and sends
 * taps on the tv_kf view and the discount row to its onViewClicked. Construction does all lookups
 * eagerly against the given source root, so every id must exist there with the declared type.
 * unbind then undoes each assignment and detaches the two listeners, and a second call throws. The
 * two clicked views are held in private fields because unbind clears the activity's fields before
 * it removes their listeners.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a repeated call.
   */
  private OrderDetailActivity target;

  private View tvKfView;

  private View ovOrderDiscountView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_order_name_phone, "field 'tvOrderNamePhone'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
    target.rlvOrderList = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RecyclerView.class);
    target.ovOrderNum = Utils.findRequiredViewAsType(source, R.id.ov_order_num, "field 'ovOrderNum'", OptingView.class);
    target.ovOrderTime = Utils.findRequiredViewAsType(source, R.id.ov_order_time, "field 'ovOrderTime'", OptingView.class);
    target.ovOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ov_order_pay_time, "field 'ovOrderPayTime'", OptingView.class);
    target.ovOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.ov_order_complete_time, "field 'ovOrderCompleteTime'", OptingView.class);
    target.ovOrderGold = Utils.findRequiredViewAsType(source, R.id.ov_order_gold, "field 'ovOrderGold'", OptingView.class);
    target.ovOrderFare = Utils.findRequiredViewAsType(source, R.id.ov_order_fare, "field 'ovOrderFare'", OptingView.class);
    target.ovOrderCoupon = Utils.findRequiredViewAsType(source, R.id.ov_order_coupon, "field 'ovOrderCoupon'", OptingView.class);
    target.ovOrderRedPack = Utils.findRequiredViewAsType(source, R.id.ov_order_red_pack, "field 'ovOrderRedPack'", OptingView.class);
    target.ovOrderPayGold = Utils.findRequiredViewAsType(source, R.id.ov_order_pay_gold, "field 'ovOrderPayGold'", OptingView.class);
    // Looked up untyped first so one reference serves three uses: the typed field via castView,
    // the stored tvKfView for unbind, and the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    tvKfView = view;
    // The debouncing listener lets through only the first click until a reset posted to the main
    // thread has run. That gate is shared by every view using this listener class, so
    // near-simultaneous taps on tv_kf and the discount row produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", ConstraintLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.rlvBtn = Utils.findRequiredViewAsType(source, R.id.rlv_btn, "field 'rlvBtn'", RecyclerView.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    // Same pattern as tv_kf; castView fails with IllegalStateException if the view at this id is
    // not an OptingView.
    view = Utils.findRequiredView(source, R.id.ov_order_discount, "field 'ovOrderDiscount' and method 'onViewClicked'");
    target.ovOrderDiscount = Utils.castView(view, R.id.ov_order_discount, "field 'ovOrderDiscount'", OptingView.class);
    ovOrderDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llScrollview = Utils.findRequiredViewAsType(source, R.id.ll_scrollview, "field 'llScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and then clearing this.target makes unbind one-shot: the second call
    // sees null and throws.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.tvToolbarRight = null;
    target.tvOrderState = null;
    target.tvPayTime = null;
    target.tvOrderNamePhone = null;
    target.tvOrderAddress = null;
    target.tvOrderTip = null;
    target.rlvOrderList = null;
    target.ovOrderNum = null;
    target.ovOrderTime = null;
    target.ovOrderPayTime = null;
    target.ovOrderCompleteTime = null;
    target.ovOrderGold = null;
    target.ovOrderFare = null;
    target.ovOrderCoupon = null;
    target.ovOrderRedPack = null;
    target.ovOrderPayGold = null;
    target.tvKf = null;
    target.llBottomLayout = null;
    target.tvCopy = null;
    target.tvNotes = null;
    target.rlvBtn = null;
    target.ivLeftBack = null;
    target.ovOrderDiscount = null;
    target.llScrollview = null;

    // Detaching the listeners releases the captured activity from views that may still be
    // referenced elsewhere; the stored view fields are used because target.tvKf and
    // target.ovOrderDiscount were nulled above.
    tvKfView.setOnClickListener(null);
    tvKfView = null;
    ovOrderDiscountView.setOnClickListener(null);
    ovOrderDiscountView = null;
  }
}
