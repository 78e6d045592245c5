/*
 * Binds the six views of an ExchangeGoodsHolder by id and clears them in unbind(). The constructor
 * must finish before the holder's setData touches any field. unbind() releases the holder first
 * and then nulls each field, and it rejects a second call.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class ExchangeGoodsHolder_ViewBinding implements Unbinder {
  private ExchangeGoodsHolder target;

  @UiThread
  public ExchangeGoodsHolder_ViewBinding(ExchangeGoodsHolder target, View source) {
    this.target = target;

    // Each call looks up the id in source and casts to the given class. If the view is missing or
    // of another type, the error names the quoted field.
    target.ivAnchorThumb = Utils.findRequiredViewAsType(source, R.id.iv_anchor_thumb, "field 'ivAnchorThumb'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvMarketPriceFee'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // The layout must provide a RelativeLayout under ll_recommend.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsHolder target = this.target;
    // Null means unbind() already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnchorThumb = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvMarketPriceFee = null;
    target.tvOk = null;
    target.llRecommend = null;
  }
}
