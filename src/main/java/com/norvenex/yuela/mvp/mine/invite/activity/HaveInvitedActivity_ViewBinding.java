/*
 * Binds HaveInvitedActivity's three view fields to their layout views. The constructor looks each
 * up by id in source and fails if it is missing or has the wrong type. unbind nulls those fields
 * and then this binder's own target reference.
 */
package com.norvenex.yuela.mvp.mine.invite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public class HaveInvitedActivity_ViewBinding<T extends HaveInvitedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HaveInvitedActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
