/*
 * Looks up the five item views of a SettleOrderGoodsAHolder inside its row view and stores them in
 * the holder's fields, then clears them again on unbind. The constructor must run before unbind,
 * and unbind can succeed only once: a second call finds target null and throws.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SettleOrderGoodsAHolder_ViewBinding implements Unbinder {
  private SettleOrderGoodsAHolder target;

  @UiThread
  public SettleOrderGoodsAHolder_ViewBinding(SettleOrderGoodsAHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view there is not of the stated class, so the row layout must hold all five ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleOrderGoodsAHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvFormat = null;
    target.tvGoodsPrice = null;
  }
}
