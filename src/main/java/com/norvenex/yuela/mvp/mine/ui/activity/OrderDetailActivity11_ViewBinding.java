/*
 * Binds the views of an order-detail screen into the fields of OrderDetailActivity11 and wires two
 * of them to its click handler. The constructor runs once on the UI thread against the inflated
 * layout root. It looks up each id and stores the typed view on the target. The discount row and
 * the tv_kf view are also kept here, so their listeners can be removed later. unbind reverses all
 * of this by nulling every target field and detaching both listeners, and it may run only once per
 * binding.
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

/**
 * Implements ButterKnife's Unbinder so the owner holds one handle for releasing every binding made
 * here.
 */
public class OrderDetailActivity11_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released, which unbind checks to reject a second call.
   */
  private OrderDetailActivity11 target;

  /**
   * Kept apart from target.ovOrderDiscount because unbind nulls that field before it needs the
   * view again to remove its click listener.
   */
  private View ovOrderDiscountView;

  /**
   * Same role for the tv_kf view, whose target field is also nulled before its listener is
   * detached.
   */
  private View tvKfView;

  @UiThread
  public OrderDetailActivity11_ViewBinding(OrderDetailActivity11 target, View source) {
    this.target = target;

    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_order_name_phone, "field 'tvOrderNamePhone'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
    target.rlvOrderList = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RecyclerView.class);
    target.rlvCostDetail = Utils.findRequiredViewAsType(source, R.id.rlv_cost_detail, "field 'rlvCostDetail'", RecyclerView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.ovOrderNum = Utils.findRequiredViewAsType(source, R.id.ov_order_num, "field 'ovOrderNum'", OptingView.class);
    target.ovOrderTime = Utils.findRequiredViewAsType(source, R.id.ov_order_time, "field 'ovOrderTime'", OptingView.class);
    target.ovOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ov_order_pay_time, "field 'ovOrderPayTime'", OptingView.class);
    target.ovOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.ov_order_complete_time, "field 'ovOrderCompleteTime'", OptingView.class);
    target.ovOrderGold = Utils.findRequiredViewAsType(source, R.id.ov_order_gold, "field 'ovOrderGold'", OptingView.class);
    target.ovOrderFare = Utils.findRequiredViewAsType(source, R.id.ov_order_fare, "field 'ovOrderFare'", OptingView.class);
    target.ovOrderCoupon = Utils.findRequiredViewAsType(source, R.id.ov_order_coupon, "field 'ovOrderCoupon'", OptingView.class);
    // Fetched as a plain View first so the same reference can be stored for unbind and given a
    // listener; castView then checks it is an OptingView before assigning the field.
    view = Utils.findRequiredView(source, R.id.ov_order_discount, "field 'ovOrderDiscount' and method 'onViewClicked'");
    target.ovOrderDiscount = Utils.castView(view, R.id.ov_order_discount, "field 'ovOrderDiscount'", OptingView.class);
    ovOrderDiscountView = view;
    // The debouncing listener ignores further clicks on any view using it until a reset posted to
    // the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ovOrderRedPack = Utils.findRequiredViewAsType(source, R.id.ov_order_red_pack, "field 'ovOrderRedPack'", OptingView.class);
    target.ovOrderPayGold = Utils.findRequiredViewAsType(source, R.id.ov_order_pay_gold, "field 'ovOrderPayGold'", OptingView.class);
    target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
    // Both clickable views feed the same target.onViewClicked with the tapped view as argument, so
    // the handler can tell them apart only through that view.
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llScrollview = Utils.findRequiredViewAsType(source, R.id.ll_scrollview, "field 'llScrollview'", NestedScrollView.class);
    target.rlvBtn = Utils.findRequiredViewAsType(source, R.id.rlv_btn, "field 'rlvBtn'", RecyclerView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", ConstraintLayout.class);
    target.rlvOrderInfo = Utils.findRequiredViewAsType(source, R.id.rlv_order_info, "field 'rlvOrderInfo'", RecyclerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity; a second unbind finds null and throws instead of silently doing nothing.
    OrderDetailActivity11 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy, so any code
    // touching these fields after unbind sees null.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvOrderState = null;
    target.tvPayTime = null;
    target.tvOrderNamePhone = null;
    target.tvOrderAddress = null;
    target.tvNotes = null;
    target.tvOrderTip = null;
    target.rlvOrderList = null;
    target.rlvCostDetail = null;
    target.tvCopy = null;
    target.ovOrderNum = null;
    target.ovOrderTime = null;
    target.ovOrderPayTime = null;
    target.ovOrderCompleteTime = null;
    target.ovOrderGold = null;
    target.ovOrderFare = null;
    target.ovOrderCoupon = null;
    target.ovOrderDiscount = null;
    target.ovOrderRedPack = null;
    target.ovOrderPayGold = null;
    target.llCost = null;
    target.tvKf = null;
    target.llScrollview = null;
    target.rlvBtn = null;
    target.llBottomLayout = null;
    target.rlvOrderInfo = null;
    target.ivBg = null;

    // Each anonymous listener captures target, so leaving it on a view that outlives the activity
    // would keep the activity reachable; the stored view reference is used because
    // target.ovOrderDiscount is already null.
    ovOrderDiscountView.setOnClickListener(null);
    ovOrderDiscountView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
  }
}
