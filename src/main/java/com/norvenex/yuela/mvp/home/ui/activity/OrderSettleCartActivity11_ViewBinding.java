/*
 * Binds the views of one layout into the fields of OrderSettleCartActivity11 and routes clicks
 * from seven views to that activity's single onViewClicked method: the address block, add-address
 * text, goods row, exchange-more text, coupon option, submit text and integral tip. Every lookup
 * by id is required, so a layout that lacks an id, or holds a view of an incompatible type, fails
 * during construction instead of leaving a null field. The seven clickable views are also kept in
 * fields of this class, so that unbind can strip their listeners after it has nulled the
 * activity's fields. Construction runs on the UI thread before the activity uses the fields, and
 * unbind may run only once.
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

public class OrderSettleCartActivity11_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this field being
   * cleared there.
   */
  private OrderSettleCartActivity11 target;

  /**
   * This field and the six after it each hold one clickable view. They exist so that unbind can
   * detach the listeners, because the activity's own fields are nulled before that step.
   */
  private View viewClAddress;

  private View viewTvAddAddress;

  private View viewLlGoods;

  private View viewTvExchangeMore;

  private View viewOvCoupon;

  private View viewTvSubmit;

  private View viewTvIntegralTip;

  @UiThread
  public OrderSettleCartActivity11_ViewBinding(final OrderSettleCartActivity11 target, View source) {
    this.target = target;

    // Reused for every clickable view: an untyped lookup followed by castView lets one reference
    // serve both the activity field and the matching view field here.
    View view;
    // Typed lookup: finds the id under source and casts it. The quoted text names the field in the
    // exception thrown when the id is absent or the view is of an incompatible type.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_namePhone, "field 'tvNamePhone'", TextView.class);
    // The message names both the field and onViewClicked, so a failure points at both bindings
    // that depend on this id.
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    viewClAddress = view;
    // All seven listeners forward to the same onViewClicked and pass the clicked view, so the
    // argument v is the only thing that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    viewTvAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This list gets no listener. Only llGoods, bound next, receives clicks.
    target.rlyGoods = Utils.findRequiredViewAsType(source, R.id.rly_goods, "field 'rlyGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", RelativeLayout.class);
    viewLlGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, so the field must accept a View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlvStep = Utils.findRequiredViewAsType(source, R.id.rlv_step, "field 'rlvStep'", RecyclerView.class);
    target.tvExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title, "field 'tvExchangeTitle'", TextView.class);
    target.tvExchangeTitleSuffix = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title_suffix, "field 'tvExchangeTitleSuffix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_more, "field 'tvExchangeMore' and method 'onViewClicked'");
    target.tvExchangeMore = Utils.castView(view, R.id.tv_exchange_more, "field 'tvExchangeMore'", TextView.class);
    viewTvExchangeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    view = Utils.findRequiredView(source, R.id.ov_coupon, "field 'ovCoupon' and method 'onViewClicked'");
    // OptingView is cast by class, so the view with this id must be an OptingView or a subclass of
    // it.
    target.ovCoupon = Utils.castView(view, R.id.ov_coupon, "field 'ovCoupon'", OptingView.class);
    viewOvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike ovCoupon, ovActivity is bound without a click listener.
    target.ovActivity = Utils.findRequiredViewAsType(source, R.id.ov_activity, "field 'ovActivity'", OptingView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The red-envelope and reward rows bind parallel sets of views: a type label, a total, a used
    // amount, a recommendation text and a checkbox. None of these checkboxes gets a listener in
    // this binding.
    target.tvTotalRed = Utils.findRequiredViewAsType(source, R.id.tv_total_red, "field 'tvTotalRed'", TextView.class);
    target.tvUseRed = Utils.findRequiredViewAsType(source, R.id.tv_use_red, "field 'tvUseRed'", TextView.class);
    target.tvRedRecommend = Utils.findRequiredViewAsType(source, R.id.tv_red_recommend, "field 'tvRedRecommend'", TextView.class);
    target.checkboxDiscounts = Utils.findRequiredViewAsType(source, R.id.checkbox_discounts, "field 'checkboxDiscounts'", CheckBox.class);
    target.rlRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rl_red_envelope, "field 'rlRedEnvelope'", RelativeLayout.class);
    target.tvTypeReward = Utils.findRequiredViewAsType(source, R.id.tv_type_reward, "field 'tvTypeReward'", TextView.class);
    target.tvTotalReward = Utils.findRequiredViewAsType(source, R.id.tv_total_reward, "field 'tvTotalReward'", TextView.class);
    target.tvUseReward = Utils.findRequiredViewAsType(source, R.id.tv_use_reward, "field 'tvUseReward'", TextView.class);
    target.tvRewardRecommend = Utils.findRequiredViewAsType(source, R.id.tv_reward_recommend, "field 'tvRewardRecommend'", TextView.class);
    target.checkboxReward = Utils.findRequiredViewAsType(source, R.id.checkbox_reward, "field 'checkboxReward'", CheckBox.class);
    target.rlReward = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    target.rlvUserAsset = Utils.findRequiredViewAsType(source, R.id.rlv_user_asset, "field 'rlvUserAsset'", RecyclerView.class);
    // The amount, shipping, red-envelope and coupon-selection options get no click listener here;
    // only ovCoupon among the OptingViews is clickable.
    target.ovAmount = Utils.findRequiredViewAsType(source, R.id.ov_amount, "field 'ovAmount'", OptingView.class);
    target.ovShipping = Utils.findRequiredViewAsType(source, R.id.ov_shipping, "field 'ovShipping'", OptingView.class);
    target.ovRedEnvelope = Utils.findRequiredViewAsType(source, R.id.ov_red_envelope, "field 'ovRedEnvelope'", OptingView.class);
    target.ovSelectCoupon = Utils.findRequiredViewAsType(source, R.id.ov_select_coupon, "field 'ovSelectCoupon'", OptingView.class);
    target.rlvCostDetail = Utils.findRequiredViewAsType(source, R.id.rlv_cost_detail, "field 'rlvCostDetail'", RecyclerView.class);
    target.tvTotalFeePrefix = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_prefix, "field 'tvTotalFeePrefix'", TextView.class);
    // Checked against TextView, so any TextView or TextView subclass in the layout satisfies this
    // lookup.
    target.ovPayable = Utils.findRequiredViewAsType(source, R.id.ov_payable, "field 'ovPayable'", TextView.class);
    // Cast to the ClearEditText widget class, so a plain EditText under this id would fail the
    // cast during construction.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", ClearEditText.class);
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvGoldSum = Utils.findRequiredViewAsType(source, R.id.tv_gold_sum, "field 'tvGoldSum'", TextView.class);
    // Submit shares the debouncing of the other clickable views. A submit tap that arrives before
    // the reset posted by an earlier debounced click has run is dropped.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_tip, "field 'tvIntegralTip' and method 'onViewClicked'");
    target.tvIntegralTip = Utils.castView(view, R.id.tv_integral_tip, "field 'tvIntegralTip'", TextView.class);
    viewTvIntegralTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettleCartActivity11 target = this.target;
    // Catches a repeated unbind: the first call nulls this.target, so the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so view access must stop
    // once the bindings are cleared.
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
    target.rlyGoods = null;
    target.llGoods = null;
    target.line = null;
    target.rlvStep = null;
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
    target.ovActivity = null;
    target.tvType = null;
    target.tvTotalRed = null;
    target.tvUseRed = null;
    target.tvRedRecommend = null;
    target.checkboxDiscounts = null;
    target.rlRedEnvelope = null;
    target.tvTypeReward = null;
    target.tvTotalReward = null;
    target.tvUseReward = null;
    target.tvRewardRecommend = null;
    target.checkboxReward = null;
    target.rlReward = null;
    target.rlvUserAsset = null;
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
    target.tvIntegralTip = null;

    // Each listener captures the activity, so it is removed from the kept view before that
    // reference is dropped. Without this, a view that outlives the activity would keep the
    // activity reachable.
    viewClAddress.setOnClickListener(null);
    viewClAddress = null;
    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
    viewLlGoods.setOnClickListener(null);
    viewLlGoods = null;
    viewTvExchangeMore.setOnClickListener(null);
    viewTvExchangeMore = null;
    viewOvCoupon.setOnClickListener(null);
    viewOvCoupon = null;
    // Every clickable view set up in the constructor has a matching pair of steps here. A new
    // click binding added without such a pair would leave its listener attached after unbind.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvIntegralTip.setOnClickListener(null);
    viewTvIntegralTip = null;
  }
}
