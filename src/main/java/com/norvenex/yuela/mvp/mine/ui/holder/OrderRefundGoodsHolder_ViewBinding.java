/*
 * Fills and later clears the five optional view fields of an OrderRefundGoodsHolder. A missing id
 * leaves its field null rather than failing, while a view of the wrong class makes the lookup
 * throw. unbind clears the target first, so calling it twice throws.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class OrderRefundGoodsHolder_ViewBinding implements Unbinder {
  private OrderRefundGoodsHolder target;

  @UiThread
  public OrderRefundGoodsHolder_ViewBinding(OrderRefundGoodsHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findOptionalViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findOptionalViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvFormat = Utils.findOptionalViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    // The tv_market_price_fee view lands in the tvGoodsPrice field, so renaming either side must
    // keep this pairing.
    target.tvGoodsPrice = Utils.findOptionalViewAsType(source, R.id.tv_market_price_fee, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundGoodsHolder target = this.target;
    // Detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvFormat = null;
    target.tvGoodsPrice = null;
  }
}
