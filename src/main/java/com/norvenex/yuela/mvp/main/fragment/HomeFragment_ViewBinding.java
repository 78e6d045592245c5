/*
 * Connects HomeFragment's annotated fields to views in a layout, and routes clicks to its Click
 * method. The constructor finds each view by id in source, casts it and stores it on the target.
 * For the four clickable views it also keeps the view and sets a listener. unbind later clears all
 * of these and may run only once.
 */
package com.norvenex.yuela.mvp.main.fragment;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Held until unbind nulls it; a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivMessageView;

  private View lMsgView;

  private View layoutSearchView;

  private View tvTopView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type; the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'recyclerView'", RecyclerView.class);
    target.linearLayoutSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'linearLayoutSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'Click'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending.
    // It passes the rest to target.Click with the clicked view, whose id Click switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_msg, "field 'lMsg' and method 'Click'");
    target.lMsg = Utils.castView(view, R.id.l_msg, "field 'lMsg'", LinearLayout.class);
    lMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'Click'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tv_top' and method 'Click'");
    target.tv_top = Utils.castView(view, R.id.tv_top, "field 'tv_top'", TextView.class);
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'recyclerViewTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails on this check instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views from the fragment, so HomeFragment code that uses them
    // after unbind gets a NullPointerException.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.linearLayoutSearch = null;
    target.ivMessage = null;
    target.lMsg = null;
    target.layoutSearch = null;
    target.tv_top = null;
    target.recyclerViewTime = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    lMsgView.setOnClickListener(null);
    lMsgView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;

    this.target = null;
  }
}
