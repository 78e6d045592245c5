/*
 * Connects SettleFragment's five view fields to the views found by id in its layout, and sets them
 * to null on unbind.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SettleFragment_ViewBinding implements Unbinder {
  private SettleFragment target;

  @UiThread
  public SettleFragment_ViewBinding(SettleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all five views, including the empty-state ones that showIncomes toggles.
    target.ebList = Utils.findRequiredViewAsType(source, R.id.eb_list, "field 'ebList'", ExpandableListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvEmptyType = Utils.findRequiredViewAsType(source, R.id.tv_empty_type, "field 'tvEmptyType'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleFragment target = this.target;
    // Unbinding twice throws. After unbind the fields are null, so the null check on smartRefresh
    // in hideLoading covers callbacks that arrive later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ebList = null;
    target.smartRefresh = null;
    target.tvEmptyType = null;
    target.tvEmptyBtn = null;
    target.llEmpty = null;
  }
}
