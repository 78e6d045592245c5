/*
 * Connects the views of the order settlement layout to the fields of an OrderSettleCartActivity
 * and sends clicks on six of those views to that activity's onViewClicked. The constructor does
 * all the binding in one pass over the root view, and unbind undoes it. The two share the target
 * reference and six saved click views, so unbind can only run after construction has finished.
 * Calling unbind a second time throws.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OptingView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the instance and call unbind when
 * its views are being torn down.
 */
public class OrderSettleCartActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and set back to null by unbind; a null value is how a repeated
   * unbind is detected.
   */
  private OrderSettleCartActivity target;

  /**
   * Each of the six View fields holds a view that was given a click listener. They are kept apart
   * from the activity's fields because unbind nulls those fields before it removes the listeners.
   */
  private View clAddressView;

  private View tvAddAddressView;

  private View llGoodsView;

  private View tvExchangeMoreView;

  private View ovCouponView;

  private View tvSubmitView;

  /**
   * Every lookup searches below source by resource id. If any id is missing or its view has an
   * incompatible type, the ButterKnife helper throws, binding stops partway, and the activity is
   * left with only some of its fields set.
   */
  @UiThread
  public OrderSettleCartActivity_ViewBinding(final OrderSettleCartActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a listener; it is
    // reassigned before every such use.
    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    // Clickable views are found untyped first and then cast separately, so the plain View can be
    // kept for the listener. The description string names both the field and the method so that a
    // failed lookup can report them.
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    clAddressView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable step runs
    // on the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners forward to the same onViewClicked, so the activity must tell the
        // source apart, for example by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Non-clickable views are looked up and cast in a single findRequiredViewAsType call, and no
    // reference is kept here beyond the activity's field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", RelativeLayout.class);
    llGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title, "field 'tvExchangeTitle'", TextView.class);
    target.tvExchangeTitleSuffix = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title_suffix, "field 'tvExchangeTitleSuffix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_more, "field 'tvExchangeMore' and method 'onViewClicked'");
    target.tvExchangeMore = Utils.castView(view, R.id.tv_exchange_more, "field 'tvExchangeMore'", TextView.class);
    tvExchangeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlvExchange = Utils.findRequiredViewAsType(source, R.id.rlv_exchange, "field 'rlvExchange'", RecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvExchangePrice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_price, "field 'tvExchangePrice'", TextView.class);
    target.rlExchangeCheck = Utils.findRequiredViewAsType(source, R.id.rl_exchange_check, "field 'rlExchangeCheck'", RelativeLayout.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", RelativeLayout.class);
    // The coupon row is a custom OptingView, so castView also checks that the layout element at
    // ov_coupon is that class or a subclass.
    view = Utils.findRequiredView(source, R.id.ov_coupon, "field 'ovCoupon' and method 'onViewClicked'");
    target.ovCoupon = Utils.castView(view, R.id.ov_coupon, "field 'ovCoupon'", OptingView.class);
    ovCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTotalRed = Utils.findRequiredViewAsType(source, R.id.tv_total_red, "field 'tvTotalRed'", TextView.class);
    target.tvUseRed = Utils.findRequiredViewAsType(source, R.id.tv_use_red, "field 'tvUseRed'", TextView.class);
    target.checkboxDiscounts = Utils.findRequiredViewAsType(source, R.id.checkbox_discounts, "field 'checkboxDiscounts'", CheckBox.class);
    target.rlRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rl_red_envelope, "field 'rlRedEnvelope'", RelativeLayout.class);
    target.tvTypeReward = Utils.findRequiredViewAsType(source, R.id.tv_type_reward, "field 'tvTypeReward'", TextView.class);
    target.tvTotalReward = Utils.findRequiredViewAsType(source, R.id.tv_total_reward, "field 'tvTotalReward'", TextView.class);
    target.tvUseReward = Utils.findRequiredViewAsType(source, R.id.tv_use_reward, "field 'tvUseReward'", TextView.class);
    target.checkboxReward = Utils.findRequiredViewAsType(source, R.id.checkbox_reward, "field 'checkboxReward'", CheckBox.class);
    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.ovAmount = Utils.findRequiredViewAsType(source, R.id.ov_amount, "field 'ovAmount'", OptingView.class);
    target.ovShipping = Utils.findRequiredViewAsType(source, R.id.ov_shipping, "field 'ovShipping'", OptingView.class);
    target.ovRedEnvelope = Utils.findRequiredViewAsType(source, R.id.ov_red_envelope, "field 'ovRedEnvelope'", OptingView.class);
    target.ovSelectCoupon = Utils.findRequiredViewAsType(source, R.id.ov_select_coupon, "field 'ovSelectCoupon'", OptingView.class);
    target.rlvCostDetail = Utils.findRequiredViewAsType(source, R.id.rlv_cost_detail, "field 'rlvCostDetail'", RecyclerView.class);
    target.tvTotalFeePrefix = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_prefix, "field 'tvTotalFeePrefix'", TextView.class);
    // Bound as a TextView, so the element with id ov_payable must be a TextView or a subclass of
    // it.
    target.ovPayable = Utils.findRequiredViewAsType(source, R.id.ov_payable, "field 'ovPayable'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", ClearEditText.class);
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvGoldSum = Utils.findRequiredViewAsType(source, R.id.tv_gold_sum, "field 'tvGoldSum'", TextView.class);
    // Submit is the last of the six clickable views wired here; its listener is removed last in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Once this lookup succeeds, every field that unbind clears has been assigned, along with all
    // six saved click views.
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, otherwise fields
   * and listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderSettleCartActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step throws, the guard above
    // still stops a repeat call.
    this.target = null;

    // After these assignments, activity code that reads any bound field gets null, so nothing that
    // runs after unbind may touch them.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvOrderTip = null;
    target.tvAddress = null;
    target.tvNamePhone = null;
    target.clAddress = null;
    target.tvAddAddress = null;
    target.recyclerview = null;
    target.llGoods = null;
    target.tvExchangeTitle = null;
    target.tvExchangeTitleSuffix = null;
    target.tvExchangeMore = null;
    target.rlvExchange = null;
    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvFormat = null;
    target.tvExchangePrice = null;
    target.rlExchangeCheck = null;
    target.llExchange = null;
    target.ovCoupon = null;
    target.tvType = null;
    target.tvTotalRed = null;
    target.tvUseRed = null;
    target.checkboxDiscounts = null;
    target.rlRedEnvelope = null;
    target.tvTypeReward = null;
    target.tvTotalReward = null;
    target.tvUseReward = null;
    target.checkboxReward = null;
    target.rlReward = null;
    target.ovAmount = null;
    target.ovShipping = null;
    target.ovRedEnvelope = null;
    target.ovSelectCoupon = null;
    target.rlvCostDetail = null;
    target.tvTotalFeePrefix = null;
    target.ovPayable = null;
    target.etRemark = null;
    target.nsl = null;
    target.tvNumber = null;
    target.tvGoldSum = null;
    target.tvSubmit = null;
    target.llBottomLayout = null;

    // Each anonymous listener captures the final target parameter, so a view holding one keeps the
    // activity reachable. Setting the listener to null breaks that link, and clearing the saved
    // field drops this binder's own reference.
    clAddressView.setOnClickListener(null);
    clAddressView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
    tvExchangeMoreView.setOnClickListener(null);
    tvExchangeMoreView = null;
    ovCouponView.setOnClickListener(null);
    ovCouponView = null;
    // Removing the submit listener also stops a click that arrives late from calling onViewClicked
    // on an activity whose fields are already null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
