/*
 * Attaches RefundGoldDialogGoodsHolder's image and four text fields to their views by id, and
 * detaches them on unbind. Each lookup passes a field description that the lookup helper puts into
 * its error when a view is missing or of another type. A layout without one of these ids therefore
 * fails when the binding is built, rather than later in setData.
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

public class RefundGoldDialogGoodsHolder_ViewBinding implements Unbinder {
  private RefundGoldDialogGoodsHolder target;

  @UiThread
  public RefundGoldDialogGoodsHolder_ViewBinding(RefundGoldDialogGoodsHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // tvGoodsPrice is read from the tv_market_price_fee id, matching the holder's annotation.
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvGoodsPrice'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundGoldDialogGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvFormat = null;
  }
}
