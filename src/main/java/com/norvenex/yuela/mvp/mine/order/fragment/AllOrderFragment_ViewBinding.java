/*
 * Connects five of AllOrderFragment's view fields to views found by id in a source view, and
 * clears them again on unbind. Construction fails if any id is missing or has the wrong type, and
 * each binding can be unbound only once.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllOrderFragment_ViewBinding<T extends AllOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw an IllegalStateException naming the field when a view
    // is absent, so the source view must contain all five ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutNoContent = Utils.findRequiredView(source, R.id.layout_no_content, "field 'layoutNoContent'");
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
  }

  /**
   * Overrides must call this method. Because it clears target, a second unbind throws instead of
   * silently doing nothing.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutNoContent = null;
    target.top = null;
    target.topToolbar = null;

    this.target = null;
  }
}
