/*
 * Connects ClassifyDetailActivity to its layout. The constructor looks up the tab strip and the
 * pager and assigns them to the activity's fields, then wires the back and search views to the
 * activity's Click method. unbind reverses every step and may be called only once, since a second
 * call throws.
 */
package com.norvenex.yuela.mvp.classify.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ClassifyDetailActivity_ViewBinding<T extends ClassifyDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296574;

  private View view2131296690;

  @UiThread
  public ClassifyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so layout changes must keep these ids and types.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view2131296574 = Utils.findRequiredView(source, R.id.iv_back, "method 'Click'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches Click once.
    view2131296574.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view2131296690 = Utils.findRequiredView(source, R.id.layout_search, "method 'Click'");
    view2131296690.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slidingTabLayout = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // anonymous listener classes.
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;

    this.target = null;
  }
}
