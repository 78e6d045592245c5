/*
 * Binds the views of the withdraw screen's inflated layout to the fields of a WithdrawActivity,
 * looking each one up by resource id. The constructor fills every field and gives 14 clickable
 * views a listener that calls the activity's single onViewClicked handler. The 14 views are also
 * stored here so that unbind can detach their listeners later. The constructor and unbind are
 * meant to run in that order, once each: unbind nulls the activity fields, detaches the listeners
 * and refuses a second call.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null here is how a repeated unbind is
   * detected.
   */
  private WithdrawActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, kept only so unbind can
   * remove that listener; views bound without a listener get no field here.
   */
  private View tvWithdrawView;

  private View tvWithdrawDetailView;

  private View tvCaptionView;

  private View tvPurchasingView;

  private View ivPurchasingTipView;

  private View tvPurchasingGoldView;

  private View tvPendingSettledView;

  private View tvPendingSettledTextView;

  private View tvSettledView;

  private View tvSettledTextView;

  private View llGoldView;

  private View tvTrainingView;

  private View ivTrainingTipView;

  private View tvTrainingGoldView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Scratch variable reused by each clickable view: it is found as a plain View, cast into the
    // activity field, stored, and given its listener.
    View view;
    // A required lookup fails at bind time when the id is absent from the layout or the view has a
    // different type; the description string names the field in that error.
    target.ivHeaderThumb = Utils.findRequiredViewAsType(source, R.id.iv_header_thumb, "field 'ivHeaderThumb'", ImageView.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
    // Finding and casting are separate steps here because the listener and the stored field need
    // the uncast View; the description also names the click method, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being posted, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so the one shared handler can tell from its id which
        // of the 14 views was tapped.
        target.onViewClicked(clicked);
      }
    });
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.llConsumption = Utils.findRequiredViewAsType(source, R.id.ll_consumption, "field 'llConsumption'", LinearLayout.class);
    target.tvBalanceDetail = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail, "field 'tvBalanceDetail'", TextView.class);
    target.llBalanceDetail = Utils.findRequiredViewAsType(source, R.id.ll_balance_detail, "field 'llBalanceDetail'", LinearLayout.class);
    target.tvWithdrawDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_detail2, "field 'tvWithdrawDetail2'", TextView.class);
    target.llWithdrawDetail = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_detail, "field 'llWithdrawDetail'", LinearLayout.class);
    target.tvCaption2 = Utils.findRequiredViewAsType(source, R.id.tv_caption2, "field 'tvCaption2'", TextView.class);
    target.llCaption = Utils.findRequiredViewAsType(source, R.id.ll_caption, "field 'llCaption'", LinearLayout.class);
    target.llAccountMessage = Utils.findRequiredViewAsType(source, R.id.ll_account_message, "field 'llAccountMessage'", LinearLayout.class);
    target.clLeft = Utils.findRequiredViewAsType(source, R.id.cl_left, "field 'clLeft'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    view = Utils.findRequiredView(source, R.id.tv_withdraw_detail, "field 'tvWithdrawDetail' and method 'onViewClicked'");
    target.tvWithdrawDetail = Utils.castView(view, R.id.tv_withdraw_detail, "field 'tvWithdrawDetail'", TextView.class);
    tvWithdrawDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caption, "field 'tvCaption' and method 'onViewClicked'");
    target.tvCaption = Utils.castView(view, R.id.tv_caption, "field 'tvCaption'", TextView.class);
    tvCaptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchasing, "field 'tvPurchasing' and method 'onViewClicked'");
    target.tvPurchasing = Utils.castView(view, R.id.tv_purchasing, "field 'tvPurchasing'", TextView.class);
    tvPurchasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Image views and the LinearLayout bound below follow the same pattern as the text views; only
    // the cast type differs.
    view = Utils.findRequiredView(source, R.id.iv_purchasing_tip, "field 'ivPurchasingTip' and method 'onViewClicked'");
    target.ivPurchasingTip = Utils.castView(view, R.id.iv_purchasing_tip, "field 'ivPurchasingTip'", ImageView.class);
    ivPurchasingTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchasing_gold, "field 'tvPurchasingGold' and method 'onViewClicked'");
    target.tvPurchasingGold = Utils.castView(view, R.id.tv_purchasing_gold, "field 'tvPurchasingGold'", TextView.class);
    tvPurchasingGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pending_settled, "field 'tvPendingSettled' and method 'onViewClicked'");
    target.tvPendingSettled = Utils.castView(view, R.id.tv_pending_settled, "field 'tvPendingSettled'", TextView.class);
    tvPendingSettledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pending_settled_text, "field 'tvPendingSettledText' and method 'onViewClicked'");
    target.tvPendingSettledText = Utils.castView(view, R.id.tv_pending_settled_text, "field 'tvPendingSettledText'", TextView.class);
    tvPendingSettledTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settled, "field 'tvSettled' and method 'onViewClicked'");
    target.tvSettled = Utils.castView(view, R.id.tv_settled, "field 'tvSettled'", TextView.class);
    tvSettledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settled_text, "field 'tvSettledText' and method 'onViewClicked'");
    target.tvSettledText = Utils.castView(view, R.id.tv_settled_text, "field 'tvSettledText'", TextView.class);
    tvSettledTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The whole gold row is clickable as a container, in addition to the text views inside the
    // same section.
    view = Utils.findRequiredView(source, R.id.ll_gold, "field 'llGold' and method 'onViewClicked'");
    target.llGold = Utils.castView(view, R.id.ll_gold, "field 'llGold'", LinearLayout.class);
    llGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_training, "field 'tvTraining' and method 'onViewClicked'");
    target.tvTraining = Utils.castView(view, R.id.tv_training, "field 'tvTraining'", TextView.class);
    tvTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_training_tip, "field 'ivTrainingTip' and method 'onViewClicked'");
    target.ivTrainingTip = Utils.castView(view, R.id.iv_training_tip, "field 'ivTrainingTip'", ImageView.class);
    ivTrainingTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_training_gold, "field 'tvTrainingGold' and method 'onViewClicked'");
    target.tvTrainingGold = Utils.castView(view, R.id.tv_training_gold, "field 'tvTrainingGold'", TextView.class);
    tvTrainingGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView is only bound here; its layout manager and adapter are left for the
    // activity to set.
    target.rlvCash = Utils.findRequiredViewAsType(source, R.id.rlv_cash, "field 'rlvCash'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable before the field is cleared, so the fields can
    // still be nulled through it.
    WithdrawActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even while the activity
    // object lives on.
    target.ivHeaderThumb = null;
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvGoldNum = null;
    target.tvWithdraw = null;
    target.tvConsumption = null;
    target.llConsumption = null;
    target.tvBalanceDetail = null;
    target.llBalanceDetail = null;
    target.tvWithdrawDetail2 = null;
    target.llWithdrawDetail = null;
    target.tvCaption2 = null;
    target.llCaption = null;
    target.llAccountMessage = null;
    target.clLeft = null;
    target.v = null;
    target.tvWithdrawDetail = null;
    target.tvCaption = null;
    target.tvPurchasing = null;
    target.ivPurchasingTip = null;
    target.tvPurchasingGold = null;
    target.tvPendingSettled = null;
    target.tvPendingSettledText = null;
    target.tvSettled = null;
    target.tvSettledText = null;
    target.llGold = null;
    target.tvTraining = null;
    target.ivTrainingTip = null;
    target.tvTrainingGold = null;
    target.rlvCash = null;

    // Each anonymous listener captured the activity, so removing it breaks the view-to-activity
    // reference; the stored View is then cleared too.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvWithdrawDetailView.setOnClickListener(null);
    tvWithdrawDetailView = null;
    tvCaptionView.setOnClickListener(null);
    tvCaptionView = null;
    tvPurchasingView.setOnClickListener(null);
    tvPurchasingView = null;
    ivPurchasingTipView.setOnClickListener(null);
    ivPurchasingTipView = null;
    tvPurchasingGoldView.setOnClickListener(null);
    tvPurchasingGoldView = null;
    tvPendingSettledView.setOnClickListener(null);
    tvPendingSettledView = null;
    tvPendingSettledTextView.setOnClickListener(null);
    tvPendingSettledTextView = null;
    tvSettledView.setOnClickListener(null);
    tvSettledView = null;
    tvSettledTextView.setOnClickListener(null);
    tvSettledTextView = null;
    // The container row is detached like the text views; skipping any of the 14 would leave that
    // view holding the activity.
    llGoldView.setOnClickListener(null);
    llGoldView = null;
    tvTrainingView.setOnClickListener(null);
    tvTrainingView = null;
    ivTrainingTipView.setOnClickListener(null);
    ivTrainingTipView = null;
    // Last of the 14 listener removals, matching the order in which the constructor attached them.
    tvTrainingGoldView.setOnClickListener(null);
    tvTrainingGoldView = null;
  }
}
