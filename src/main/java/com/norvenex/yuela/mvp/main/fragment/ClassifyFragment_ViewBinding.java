/*
 * Binds ClassifyFragment's tab layout, pager and search bar to views in an inflated layout, and
 * routes search clicks to the fragment's OnClick. Unbinding clears those fields and the click
 * listener.
 */
package com.norvenex.yuela.mvp.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View view2131296690;

  @UiThread
  public ClassifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type, so the layout must contain these ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", VerticalTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_classify, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'OnClick'");
    view2131296690 = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a quick
    // double tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment alive.
    view2131296690.setOnClickListener(null);
    view2131296690 = null;

    this.target = null;
  }
}
