/*
 * Fills CouponListFragment's bound fields with views found under the source root, and routes
 * tvSure's clicks to onViewClicked through a debouncing listener. unbind clears those fields and
 * removes the listener. A second unbind throws IllegalStateException because target has already
 * been set to null.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View viewTvSure;

  @UiThread
  public CouponListFragment_ViewBinding(final CouponListFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or if the view has a different type, so
    // layout mistakes show up at bind time.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.rlvList = null;
    target.tvSure = null;
    target.sml = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
