/*
 * Binds six views of AgentMoneyActivity by id into its fields and clears them again. The
 * constructor looks up each id in source and checks its class, and fails if a view is missing or
 * of another type. unbind nulls every field and then drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class AgentMoneyActivity_ViewBinding<T extends AgentMoneyActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. A null value marks the bindings as
   * released.
   */
  protected T target;

  @UiThread
  public AgentMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPrepay = Utils.findRequiredViewAsType(source, R.id.tv_prepay, "field 'tvPrepay'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvTotal = null;
    target.tvPrepay = null;
    target.tvNormal = null;

    // Cleared last, after the fields, so the guard above sees null on any later call.
    this.target = null;
  }
}
