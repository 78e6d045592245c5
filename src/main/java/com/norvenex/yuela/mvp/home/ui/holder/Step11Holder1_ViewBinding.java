/*
 * Binds tv_content from the row into Step11Holder1.tvContent and clears it on unbind. The
 * constructor must run first, and because unbind nulls target before clearing the field, it can
 * succeed only once.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class Step11Holder1_ViewBinding implements Unbinder {
  private Step11Holder1 target;

  @UiThread
  public Step11Holder1_ViewBinding(Step11Holder1 target, View source) {
    this.target = target;

    // A missing tv_content, or one that is not a TextView, throws IllegalStateException.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Step11Holder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
