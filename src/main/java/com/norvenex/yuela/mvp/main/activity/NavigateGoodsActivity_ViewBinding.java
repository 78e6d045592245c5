/*
 * Binds NavigateGoodsActivity's list, refresh layout, title bar and back-to-top text to its
 * fields, and routes clicks on the text to OnClick through a debouncing listener. unbind clears
 * all four fields and the listener, and throws if the bindings were already cleared.
 */
package com.norvenex.yuela.mvp.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NavigateGoodsActivity_ViewBinding<T extends NavigateGoodsActivity> implements Unbinder {
  protected T target;

  private View tvTopView;

  @UiThread
  public NavigateGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'titleBar'", BlackStyleBackTitleBar.class);
    // The back-to-top view is looked up once and serves both as the tv_top field and as the click
    // source. If it is missing, the failure message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tv_top' and method 'OnClick'");
    target.tv_top = Utils.castView(view, R.id.tv_top, "field 'tv_top'", TextView.class);
    // Kept so unbind can detach the listener after the field on target has been set to null.
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.tv_top = null;

    tvTopView.setOnClickListener(null);
    tvTopView = null;

    this.target = null;
  }
}
