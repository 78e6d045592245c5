/*
 * Binds the order-writing activity's layout to that activity's view fields and its single click
 * handler. The constructor looks up each required view by id in the given source view, casts it
 * where a specific type is declared, and stores it in the activity's fields. Six of those views
 * also get a debouncing listener that forwards the click to the activity's OnClick. unbind undoes
 * all of this once: it clears every field it set, detaches the six listeners and drops the
 * activity reference, so a second call fails.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class WriteOrderActivity_ViewBinding<T extends WriteOrderActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled; the next five view fields serve the same role for the other click views.
   */
  private View rlAddressView;

  private View rlAddressAddView;

  private View llGoodsView;

  private View rlCouponView;

  private View tvSubmitView;

  private View clickView;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type throws during lookup, with the
   * quoted field text in the message, so the layout must contain every id used here.
   */
  @UiThread
  public WriteOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Looked up as a plain View first because the same object is needed both for the typed field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'OnClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    // Every click view forwards to the same OnClick and passes the clicked view, so the activity
    // tells them apart by id; the debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_add, "field 'rlAddressAdd' and method 'OnClick'");
    target.rlAddressAdd = Utils.castView(view, R.id.rl_address_add, "field 'rlAddressAdd'", LinearLayout.class);
    rlAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'OnClick'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    llGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.ivDiscounts = Utils.findRequiredViewAsType(source, R.id.iv_discounts, "field 'ivDiscounts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'OnClick'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvShippingAmount = Utils.findRequiredViewAsType(source, R.id.tv_shipping_amount, "field 'tvShippingAmount'", TextView.class);
    target.tvActuallyAmount = Utils.findRequiredViewAsType(source, R.id.tv_actually_amount, "field 'tvActuallyAmount'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    // Stored without a cast, so any View type under this id is accepted; it is also one of the six
    // click views.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'OnClick'");
    target.view = view;
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTotalBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_buy_money, "field 'tvTotalBuyMoney'", TextView.class);
    target.rlTotalBuyMoney = Utils.findRequiredViewAsType(source, R.id.rl_total_buy_money, "field 'rlTotalBuyMoney'", RelativeLayout.class);
    // Also kept as a plain View, so its concrete type in the layout does not matter.
    target.lineTotalBuyMoney = Utils.findRequiredView(source, R.id.line_total_buy_money, "field 'lineTotalBuyMoney'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  /**
   * Clears the activity fields first, then detaches the listeners, and releases the activity last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call on the same binding ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.rlAddressAdd = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.llGoods = null;
    target.tvDiscounts = null;
    target.ivDiscounts = null;
    target.rlCoupon = null;
    target.tvSubmit = null;
    target.recyclerview = null;
    target.tvTotal = null;
    target.tvTotalAmount = null;
    target.tvShippingAmount = null;
    target.tvActuallyAmount = null;
    target.tvSum = null;
    target.view = null;
    target.tvTotalBuyMoney = null;
    target.rlTotalBuyMoney = null;
    target.lineTotalBuyMoney = null;
    target.tvNumber = null;

    // Removing the listeners drops the captured reference to the activity held by each anonymous
    // listener.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlAddressAddView.setOnClickListener(null);
    rlAddressAddView = null;
    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    clickView.setOnClickListener(null);
    clickView = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
