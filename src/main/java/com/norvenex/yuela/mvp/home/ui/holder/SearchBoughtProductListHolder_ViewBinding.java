/*
 * Looks up the ten views that SearchBoughtProductListHolder declares with @BindView, stores each
 * in its field, and clears them all in unbind. The view types in the layout must match the field
 * types: ivGoodsUrl as YLCircleImageView, clGoods as RelativeLayout, mtvPriceFee as MoneyTextView
 * and clStatus as ConstraintLayout. Each lookup checks the type and fails with the quoted field
 * description if the view is missing or differs.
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

public class SearchBoughtProductListHolder_ViewBinding implements Unbinder {
  private SearchBoughtProductListHolder target;

  @UiThread
  public SearchBoughtProductListHolder_ViewBinding(SearchBoughtProductListHolder target,
      View source) {
    // The target is kept so unbind can reach the same holder later, and a non-null target marks
    // the bindings as still live.
    this.target = target;

    target.ivGoodsUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_url, "field 'ivGoodsUrl'", YLCircleImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHotText = Utils.findRequiredViewAsType(source, R.id.tv_hot_text, "field 'tvHotText'", TextView.class);
    target.clGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", RelativeLayout.class);
    target.mtvPriceFee = Utils.findRequiredViewAsType(source, R.id.mtv_price_fee, "field 'mtvPriceFee'", MoneyTextView.class);
    target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvMarketPriceFee'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tv_buy_btn, "field 'tvBuyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBoughtProductListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a second unbind call throws instead of
    // silently doing nothing.
    this.target = null;

    target.ivGoodsUrl = null;
    target.ivTag = null;
    target.tvGoodsName = null;
    target.ivIcon = null;
    target.tvHotText = null;
    target.clGoods = null;
    target.mtvPriceFee = null;
    target.tvMarketPriceFee = null;
    target.clStatus = null;
    target.tvBuyBtn = null;
  }
}
