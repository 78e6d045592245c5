/*
 * Binds GoodsMoneyActivity's annotated fields to views found in the given root and wires its two
 * click handlers. The constructor looks up each view, assigns it to the target, and keeps the two
 * clickable views in private fields. unbind later nulls every bound field, detaches both listeners
 * and drops the target, so it can succeed only once per binding.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsMoneyActivity_ViewBinding<T extends GoodsMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the recharge button so unbind can remove its listener.
   */
  private View view2131297336;

  /**
   * Holds the detail button for the same reason.
   */
  private View view2131297247;

  @UiThread
  public GoodsMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the layout lacks the id or the view
    // has another type.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // A clickable view is looked up once, cast for its field, and kept for unbind. Its listener
    // forwards the tapped view to target.onClick, which switches on the id.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view2131297336 = view;
    // The debouncing listener drops a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tv01 = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvDetail = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the captured activity through them.
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;

    this.target = null;
  }
}
