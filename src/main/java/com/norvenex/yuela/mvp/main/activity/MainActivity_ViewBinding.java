/*
 * Looks up MainActivity's tab bar, view pager and image watcher in the source view and assigns
 * them to the activity's fields. unbind sets the three fields back to null and throws if it is
 * called a second time.
 */
package com.norvenex.yuela.mvp.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.github.ielse.imagewatcher.ImageWatcher;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks that the id exists and that the view has the expected class. A failure
    // gives a message naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.vImageWatcher = Utils.findRequiredViewAsType(source, R.id.v_image_watcher, "field 'vImageWatcher'", ImageWatcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.vImageWatcher = null;

    this.target = null;
  }
}
