/*
 * Connects ServiceListHolder's single OptingView field to the ov_text view of a row and clears it
 * in unbind. The lookup fails with an error naming the field if that view is missing or of another
 * type.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class ServiceListHolder_ViewBinding implements Unbinder {
  private ServiceListHolder target;

  @UiThread
  public ServiceListHolder_ViewBinding(ServiceListHolder target, View source) {
    this.target = target;

    target.ovText = Utils.findRequiredViewAsType(source, R.id.ov_text, "field 'ovText'", OptingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListHolder target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ovText = null;
  }
}
