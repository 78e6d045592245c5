/*
 * Attaches the seven views of SearchBrandHolder by id and releases them on unbind. In the row
 * layout, ivAnchorThumb must be a RoundImageView, mtvPriceFee a MoneyTextView and llRecommend a
 * RelativeLayout. Each lookup checks the type and names the field in its error when a view is
 * absent or differs.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RoundImageView;

public class SearchBrandHolder_ViewBinding implements Unbinder {
  private SearchBrandHolder target;

  @UiThread
  public SearchBrandHolder_ViewBinding(SearchBrandHolder target, View source) {
    this.target = target;

    target.ivAnchorThumb = Utils.findRequiredViewAsType(source, R.id.iv_anchor_thumb, "field 'ivAnchorThumb'", RoundImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'tvDiscountNum'", TextView.class);
    target.mtvPriceFee = Utils.findRequiredViewAsType(source, R.id.mtv_price_fee, "field 'mtvPriceFee'", MoneyTextView.class);
    target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvMarketPriceFee'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBrandHolder target = this.target;
    // target is nulled next, so any further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views after unbind.
    target.ivAnchorThumb = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvDiscountNum = null;
    target.mtvPriceFee = null;
    target.tvMarketPriceFee = null;
    target.llRecommend = null;
  }
}
