/*
 * Wires AccountActivity's binding and password rows to its OnClick handler. No fields are bound;
 * the two views are kept here only so their listeners can be detached. Both lookups fail
 * immediately if an id is missing from the layout.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  private View rBindingView;

  private View rPasswordView;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.r_binding, "method 'OnClick'");
    rBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The same local variable is reused for the second row once the first has been stored in
    // rBindingView.
    view = Utils.findRequiredView(source, R.id.r_password, "method 'OnClick'");
    rPasswordView = view;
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
    // The guard rejects a repeat unbind before the already-null view references below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    rBindingView.setOnClickListener(null);
    rBindingView = null;
    rPasswordView.setOnClickListener(null);
    rPasswordView = null;

    this.target = null;
  }
}
