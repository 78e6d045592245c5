/*
 * Binds the line view of Step11Holder2 and clears it on unbind. This lookup does not check the
 * view's class, so only a missing id fails, with IllegalStateException.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class Step11Holder2_ViewBinding implements Unbinder {
  private Step11Holder2 target;

  @UiThread
  public Step11Holder2_ViewBinding(Step11Holder2 target, View source) {
    this.target = target;

    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Step11Holder2 target = this.target;
    // target is nulled before the field, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
  }
}
