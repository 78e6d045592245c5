/*
 * Connects a HotProductListHolder to ten views of its item layout and releases them again. The
 * constructor resolves each id under the source view into the holder field of matching type.
 * unbind nulls those fields and its own reference to the holder. The holder's fields are usable
 * only after this constructor returns, and unbind can be called once.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;

public class HotProductListHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value later means the bindings were already cleared.
   */
  private HotProductListHolder target;

  @UiThread
  public HotProductListHolder_ViewBinding(HotProductListHolder target, View source) {
    this.target = target;

    // If any id is absent, or its view is not of the stated class, the required lookup throws and
    // names the quoted field. The layout must therefore hold all ten ids.
    target.ivGoodsUrl = Utils.findRequiredViewAsType(source, R.id.ivGoodsUrl, "field 'ivGoodsUrl'", YLCircleImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tvSellingPoint, "field 'tvSellingPoint'", TextView.class);
    target.clGoods = Utils.findRequiredViewAsType(source, R.id.clGoods, "field 'clGoods'", RelativeLayout.class);
    target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tvBuyBtn, "field 'tvBuyBtn'", TextView.class);
    target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtvGoodsPrice, "field 'mtvGoodsPrice'", MoneyTextView.class);
    // Field tvGoodsPrice takes the view with id tvMarketPriceFee, so the names do not match here.
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPriceFee, "field 'tvGoodsPrice'", TextView.class);
    target.tvSaleStatusText = Utils.findRequiredViewAsType(source, R.id.tvSaleStatusText, "field 'tvSaleStatusText'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.clStatus, "field 'clStatus'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductListHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsUrl = null;
    target.ivTag = null;
    target.tvGoodsName = null;
    target.tvSellingPoint = null;
    target.clGoods = null;
    target.tvBuyBtn = null;
    target.mtvGoodsPrice = null;
    target.tvGoodsPrice = null;
    target.tvSaleStatusText = null;
    target.clStatus = null;
  }
}
