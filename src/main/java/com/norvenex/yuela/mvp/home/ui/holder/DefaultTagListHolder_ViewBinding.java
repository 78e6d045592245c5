/*
 * Binds the nine views that DefaultTagListHolder displays, and can later clear them. The
 * constructor looks up each view by id in the row layout and stores it in the matching
 * package-visible field of the holder. unbind() releases the holder and nulls those fields. The
 * binding must finish before the holder's setData runs, and unbind() works only once.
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
import com.norvenex.yuela.widget.RoundImageView;

public class DefaultTagListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null here marks that the bindings are gone.
   */
  private DefaultTagListHolder target;

  @UiThread
  public DefaultTagListHolder_ViewBinding(DefaultTagListHolder target, View source) {
    this.target = target;

    // Each view is required: if the id is absent from source, or the view is not of the given
    // class, an exception names the quoted field.
    target.ivAnchorThumb = Utils.findRequiredViewAsType(source, R.id.iv_anchor_thumb, "field 'ivAnchorThumb'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_price_fee, "field 'tvPriceFee'", TextView.class);
    target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvMarketPriceFee'", TextView.class);
    target.ivOrderUserAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_order_user_avatar_1, "field 'ivOrderUserAvatar1'", ImageView.class);
    target.ivOrderUserAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_order_user_avatar_2, "field 'ivOrderUserAvatar2'", ImageView.class);
    target.ivOrderUserAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_order_user_avatar_3, "field 'ivOrderUserAvatar3'", ImageView.class);
    target.tvSoldQuantityText = Utils.findRequiredViewAsType(source, R.id.tv_sold_quantity_text, "field 'tvSoldQuantityText'", TextView.class);
    // llRecommend is bound as a RelativeLayout even though its name begins with "ll", so the
    // layout must supply a RelativeLayout under ll_recommend.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultTagListHolder target = this.target;
    // Calling unbind() twice throws instead of nulling fields on a holder that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnchorThumb = null;
    target.tvName = null;
    target.tvPriceFee = null;
    target.tvMarketPriceFee = null;
    target.ivOrderUserAvatar1 = null;
    target.ivOrderUserAvatar2 = null;
    target.ivOrderUserAvatar3 = null;
    target.tvSoldQuantityText = null;
    target.llRecommend = null;
  }
}
