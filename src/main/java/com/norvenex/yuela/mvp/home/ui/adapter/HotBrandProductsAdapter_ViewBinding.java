/*
 * Connects a HotBrandProductsAdapter's llRecommend field to the ll_recommend RelativeLayout inside
 * a given source view, and unbind releases that reference; a binding can be unbound once only.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class HotBrandProductsAdapter_ViewBinding implements Unbinder {
  private HotBrandProductsAdapter target;

  @UiThread
  public HotBrandProductsAdapter_ViewBinding(HotBrandProductsAdapter target, View source) {
    this.target = target;

    // Fails with an exception naming the field if ll_recommend is absent from the source or has
    // another view type.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBrandProductsAdapter target = this.target;
    // Nulling target first means a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecommend = null;
  }
}
