/*
 * Binds SupermarketCustomListHolder.ivThumbUrl to the iv_thumb_url ImageView of the row and nulls
 * it on unbind. unbind clears target before the field, so calling it twice throws
 * IllegalStateException.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SupermarketCustomListHolder_ViewBinding implements Unbinder {
  private SupermarketCustomListHolder target;

  @UiThread
  public SupermarketCustomListHolder_ViewBinding(SupermarketCustomListHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException if iv_thumb_url is missing or is not an ImageView.
    target.ivThumbUrl = Utils.findRequiredViewAsType(source, R.id.iv_thumb_url, "field 'ivThumbUrl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupermarketCustomListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbUrl = null;
  }
}
