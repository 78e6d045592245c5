/*
 * Binds the five views that SettleOrderGoodsHolder declares with @BindView, finding each by id in
 * its row view, and nulls them again in unbind. unbind clears target first, so a second call
 * throws IllegalStateException.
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

public class SettleOrderGoodsHolder_ViewBinding implements Unbinder {
  private SettleOrderGoodsHolder target;

  @UiThread
  public SettleOrderGoodsHolder_ViewBinding(SettleOrderGoodsHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with IllegalStateException naming the
    // field, so the layout must hold iv_img, tv_goods_title, tv_goods_num, tv_format and
    // tv_goods_price.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleOrderGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvFormat = null;
    target.tvGoodsPrice = null;
  }
}
