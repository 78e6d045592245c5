/*
 * Binds EmptyHolder's two caption and button fields to the views with matching ids in the item
 * view, and clears them again on unbind. findRequiredViewAsType throws if either view is missing
 * or of another type.
 */
package com.norvenex.yuela.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class EmptyHolder_ViewBinding implements Unbinder {
  private EmptyHolder target;

  @UiThread
  public EmptyHolder_ViewBinding(EmptyHolder target, View source) {
    this.target = target;

    target.tvEmptyType = Utils.findRequiredViewAsType(source, R.id.tv_empty_type, "field 'tvEmptyType'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyType = null;
    target.tvEmptyBtn = null;
  }
}
