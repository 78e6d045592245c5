/*
 * Attaches the ll_recommend RelativeLayout found in a source view to a
 * HotBrandDetailProductsAdapter's llRecommend field; unbind detaches it again, and each binding
 * can be unbound only once.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class HotBrandDetailProductsAdapter_ViewBinding implements Unbinder {
  private HotBrandDetailProductsAdapter target;

  @UiThread
  public HotBrandDetailProductsAdapter_ViewBinding(HotBrandDetailProductsAdapter target,
      View source) {
    this.target = target;

    // Throws if the source has no ll_recommend view or it is not a RelativeLayout; the quoted
    // field name is used in that error.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBrandDetailProductsAdapter target = this.target;
    // Clearing target before nulling the field makes a second unbind call fail at once instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecommend = null;
  }
}
