/*
 * Connects SearchBrandAdapter2's llRecommend field to the ll_recommend view found inside a given
 * source view, and clears that link on unbind. The constructor requires the view to exist with
 * type RelativeLayout. After the first unbind, target is null, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SearchBrandAdapter2_ViewBinding implements Unbinder {
  private SearchBrandAdapter2 target;

  @UiThread
  public SearchBrandAdapter2_ViewBinding(SearchBrandAdapter2 target, View source) {
    this.target = target;

    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBrandAdapter2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field so that any later unbind call reaches the exception
    // above.
    this.target = null;

    target.llRecommend = null;
  }
}
