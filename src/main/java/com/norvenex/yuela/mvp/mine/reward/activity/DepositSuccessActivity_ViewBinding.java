/*
 * Connects DepositSuccessActivity's btn_next to its OnClick method and later removes that
 * connection. The constructor needs the inflated view, and unbind may run only once.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class DepositSuccessActivity_ViewBinding<T extends DepositSuccessActivity> implements Unbinder {
  protected T target;

  private View btnNext;

  @UiThread
  public DepositSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks btn_next, and the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClick'");
    btnNext = view;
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
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the listener and both references lets the activity be released after unbinding.
    btnNext.setOnClickListener(null);
    btnNext = null;

    this.target = null;
  }
}
