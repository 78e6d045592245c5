/*
 * Binds the views for RewardBalanceDepositActivity. The constructor looks up each view by id in
 * source, casts it and assigns it to the matching field on target. It also wires the submit,
 * change-card and all views to target.OnClick through debouncing listeners, and keeps those three
 * views so unbind can detach them later. unbind nulls every bound field and listener and then
 * clears target, so it can succeed only once.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

public class RewardBalanceDepositActivity_ViewBinding<T extends RewardBalanceDepositActivity> implements Unbinder {
  protected T target;

  private View tvSubmitView;

  private View llChangeBankView;

  private View tvAllView;

  @UiThread
  public RewardBalanceDepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required-view helpers throw if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    View view;
    // Clickable views are found, then cast, then stored in a member, because unbind has to remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly and calls doClick
    // only for the accepted ones.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_bank, "field 'llChangeBank' and method 'OnClick'");
    target.llChangeBank = Utils.castView(view, R.id.ll_change_bank, "field 'llChangeBank'", LinearLayout.class);
    llChangeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'OnClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvReality = Utils.findRequiredViewAsType(source, R.id.tv_reality, "field 'tvReality'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvSubmit = null;
    target.tvBankName = null;
    target.tvCardNo = null;
    target.llChangeBank = null;
    target.tvAmount = null;
    target.etMoney = null;
    target.tvAll = null;
    target.tvCharge = null;
    target.tvReality = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llChangeBankView.setOnClickListener(null);
    llChangeBankView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;

    this.target = null;
  }
}
