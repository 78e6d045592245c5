/*
 * Binds the seven optional views of an OrderListGoodsHolder and clears them on unbind. Each lookup
 * yields null when its id is missing from the inflated layout, which is why the holder tests the
 * price view and the tag list for null. A view found with the wrong class still makes the lookup
 * throw. unbind drops the target reference before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class OrderListGoodsHolder_ViewBinding implements Unbinder {
  private OrderListGoodsHolder target;

  @UiThread
  public OrderListGoodsHolder_ViewBinding(OrderListGoodsHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findOptionalViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvMarketPriceFee = Utils.findOptionalViewAsType(source, R.id.tv_market_price_fee, "field 'tvMarketPriceFee'", TextView.class);
    target.tvGoodsNum = Utils.findOptionalViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvFormat = Utils.findOptionalViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvTag = Utils.findOptionalViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // The tag list is bound without a layout manager; OrderListGoodsHolder.setData sets one
    // whenever the item has tags.
    target.rlvPresaleTag = Utils.findOptionalViewAsType(source, R.id.rlv_presale_tag, "field 'rlvPresaleTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvMarketPriceFee = null;
    target.tvGoodsNum = null;
    target.tvFormat = null;
    target.tvTag = null;
    target.rlvPresaleTag = null;
  }
}
