/*
 * Connects ProductParameterListHolder's two text fields to their views in a row and detaches them
 * again. The constructor looks each view up by id, and unbind clears both fields and the held
 * holder reference.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class ProductParameterListHolder_ViewBinding implements Unbinder {
  private ProductParameterListHolder target;

  @UiThread
  public ProductParameterListHolder_ViewBinding(ProductParameterListHolder target, View source) {
    this.target = target;

    target.tvParameterKey = Utils.findRequiredViewAsType(source, R.id.tv_parameter_key, "field 'tvParameterKey'", TextView.class);
    target.tvParameterValue = Utils.findRequiredViewAsType(source, R.id.tv_parameter_value, "field 'tvParameterValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductParameterListHolder target = this.target;
    // A binding may be released once. target is set to null just below, so a second call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParameterKey = null;
    target.tvParameterValue = null;
  }
}
