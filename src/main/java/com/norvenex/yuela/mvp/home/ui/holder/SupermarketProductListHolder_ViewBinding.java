/*
 * Binds the ten views that SupermarketProductListHolder declares, from the card image and tag icon
 * to the buy button, finding each by id in its row view, and clears every one of them on unbind.
 * Each view is looked up by its exact class, including the app's own YLCircleImageView and
 * MoneyTextView, so the layout must use those classes at those ids. unbind can succeed only once,
 * since it nulls target before the fields.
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

public class SupermarketProductListHolder_ViewBinding implements Unbinder {
  private SupermarketProductListHolder target;

  @UiThread
  public SupermarketProductListHolder_ViewBinding(SupermarketProductListHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // there is of another class; here cl_goods must be a FrameLayout and cl_status a
    // ConstraintLayout.
    target.ivGoodsUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_url, "field 'ivGoodsUrl'", YLCircleImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_selling_point, "field 'tvSellingPoint'", TextView.class);
    target.clGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", FrameLayout.class);
    target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtv_goods_price, "field 'mtvGoodsPrice'", MoneyTextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    target.tvSaleStatusText = Utils.findRequiredViewAsType(source, R.id.tv_sale_status_text, "field 'tvSaleStatusText'", TextView.class);
    target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tv_buy_btn, "field 'tvBuyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupermarketProductListHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
