/*
 * Binds and releases the ovText view of a PhoneAreaHolder: the constructor finds it in the item
 * view, and unbind drops the reference.
 */
package com.norvenex.yuela.mvp.main.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class PhoneAreaHolder_ViewBinding implements Unbinder {
  private PhoneAreaHolder target;

  @UiThread
  public PhoneAreaHolder_ViewBinding(PhoneAreaHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if ov_text is missing from source or is not an OptingView.
    target.ovText = Utils.findRequiredViewAsType(source, R.id.ov_text, "field 'ovText'", OptingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAreaHolder target = this.target;
    // Because target is nulled just below, a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ovText = null;
  }
}
