/*
 * Binds the views of a CustomPageDefaultProductListHolder from its row layout, and can later clear
 * them. The constructor looks up each view in the source layout by id, casts it and writes it into
 * the holder's fields. unbind() releases the holder and sets those fields back to null. Every
 * field must be bound before the holder reads it, and unbind() may run only once per binding.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;

public class CustomPageDefaultProductListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses null here to detect that it was
   * called a second time.
   */
  private CustomPageDefaultProductListHolder target;

  @UiThread
  public CustomPageDefaultProductListHolder_ViewBinding(
      CustomPageDefaultProductListHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. A missing view or a
    // wrong type throws, and the quoted field name appears in the message.
    target.ivGoodsUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_url, "field 'ivGoodsUrl'", YLCircleImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_selling_point, "field 'tvSellingPoint'", TextView.class);
    target.clGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", FrameLayout.class);
    target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtv_goods_price, "field 'mtvGoodsPrice'", MoneyTextView.class);
    // tvGoodsPrice is filled from the view with id tv_market_price_fee, and clGoods is looked up
    // as a FrameLayout. The row layout must supply those types under those ids.
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvGoodsPrice'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    target.tvSaleStatusText = Utils.findRequiredViewAsType(source, R.id.tv_sale_status_text, "field 'tvSaleStatusText'", TextView.class);
    target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tv_buy_btn, "field 'tvBuyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPageDefaultProductListHolder target = this.target;
    // A second call to unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binding no longer
    // keeps the holder reachable.
    this.target = null;

    target.ivGoodsUrl = null;
    target.ivTag = null;
    target.tvGoodsName = null;
    target.tvSellingPoint = null;
    target.clGoods = null;
    target.mtvGoodsPrice = null;
    target.tvGoodsPrice = null;
    target.clStatus = null;
    target.tvSaleStatusText = null;
    target.tvBuyBtn = null;
  }
}
