/*
 * Binds the toolbar, tab strip and pager of the multi-shipment screen into
 * LogisticsMultipleActivity's fields, and fails at bind time if any of these ids is missing from
 * the layout. unbind nulls those three fields and the target, so a second unbind throws.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class LogisticsMultipleActivity_ViewBinding<T extends LogisticsMultipleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticsMultipleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target is how this binding knows it has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
