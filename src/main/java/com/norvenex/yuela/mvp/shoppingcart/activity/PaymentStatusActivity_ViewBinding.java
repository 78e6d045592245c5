/*
 * Binds the payment status screen's views to its activity fields and routes taps on the detail and
 * return texts to the activity's OnClick. The constructor looks up each view by id and fails if
 * any is absent. unbind may run only once afterwards; it nulls every field and clears both click
 * listeners.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaymentStatusActivity_ViewBinding<T extends PaymentStatusActivity> implements Unbinder {
  protected T target;

  private View tvDetailView;

  private View tvReturnView;

  @UiThread
  public PaymentStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for the two clickable texts, whose raw views are kept in fields so unbind can
    // remove their listeners.
    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The description string names the field and the method, so a missing id gives a readable
    // error from Butter Knife.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'OnClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // OnClick once; both texts call the same OnClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'OnClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvMoney = null;
    target.tvDetail = null;
    target.tvReturn = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // The listeners are removed from the kept raw views so they stop referencing the activity
    // after unbind.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;

    this.target = null;
  }
}
