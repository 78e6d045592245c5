/*
 * Binds GoodsDetailListHolder's only view, ivImg, by id and clears it again in unbind(). unbind()
 * throws on a second call.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class GoodsDetailListHolder_ViewBinding implements Unbinder {
  private GoodsDetailListHolder target;

  @UiThread
  public GoodsDetailListHolder_ViewBinding(GoodsDetailListHolder target, View source) {
    this.target = target;

    // Fails with an exception naming 'ivImg' if the layout has no ImageView under iv_img.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
