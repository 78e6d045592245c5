/*
 * ButterKnife binding for GaveGiftsListAdapter. The constructor finds the required ll_recommend
 * view in the source as a RelativeLayout and stores it on the target, and unbind clears it again.
 * unbind may run only once, because it sets the target reference to null.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class GaveGiftsListAdapter_ViewBinding implements Unbinder {
  private GaveGiftsListAdapter target;

  @UiThread
  public GaveGiftsListAdapter_ViewBinding(GaveGiftsListAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RelativeLayout.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaveGiftsListAdapter target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecommend = null;
  }
}
