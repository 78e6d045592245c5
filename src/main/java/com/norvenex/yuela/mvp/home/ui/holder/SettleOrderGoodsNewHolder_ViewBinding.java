/*
 * Fills the single ImageView of SettleOrderGoodsNewHolder from iv_img in the row and clears it in
 * unbind. unbind works once, because target is nulled first and a repeat call throws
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

public class SettleOrderGoodsNewHolder_ViewBinding implements Unbinder {
  private SettleOrderGoodsNewHolder target;

  @UiThread
  public SettleOrderGoodsNewHolder_ViewBinding(SettleOrderGoodsNewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if iv_img is absent or is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleOrderGoodsNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
