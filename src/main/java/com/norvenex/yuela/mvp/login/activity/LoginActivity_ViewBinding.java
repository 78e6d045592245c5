/*
 * Wires three views of the login screen into fields of the target activity and later clears them.
 * The constructor finds each view by id under source, and findRequiredViewAsType fails at once if
 * a view is missing or has the wrong type.
 */
package com.norvenex.yuela.mvp.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.NoScrollViewPager;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", BlackStyleBackTitleBar.class);
    target.textViewChange = Utils.findRequiredViewAsType(source, R.id.tv_change_login_way, "field 'textViewChange'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.loginsign_viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_toolbar = null;
    target.textViewChange = null;
    target.viewPager = null;

    this.target = null;
  }
}
