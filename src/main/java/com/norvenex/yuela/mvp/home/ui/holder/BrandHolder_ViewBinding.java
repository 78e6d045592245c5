/*
 * Looks up ivBrand by id in the row view and assigns it to the BrandHolder; construction fails if
 * that view is absent or of another type. unbind clears the field and the stored target, and
 * throws if it is called twice.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class BrandHolder_ViewBinding implements Unbinder {
  private BrandHolder target;

  @UiThread
  public BrandHolder_ViewBinding(BrandHolder target, View source) {
    this.target = target;

    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand = null;
  }
}
