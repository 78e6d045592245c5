/*
 * Connects NewUserPackageListHolder's seven @BindView fields to views by id under source,
 * including the custom MoneyTextView, and nulls them in unbind. Every lookup is required: a
 * missing id or a mismatched type throws, naming the field. The target reference exists only so
 * unbind can clear the same fields, and only once.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;

public class NewUserPackageListHolder_ViewBinding implements Unbinder {
  private NewUserPackageListHolder target;

  @UiThread
  public NewUserPackageListHolder_ViewBinding(NewUserPackageListHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    // The view must actually be a MoneyTextView, or the typed lookup fails.
    target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtv_goods_price, "field 'mtvGoodsPrice'", MoneyTextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserPackageListHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsName = null;
    target.tvPriceTip = null;
    target.mtvGoodsPrice = null;
    target.tvOldPrice = null;
    target.tvBtn = null;
    target.cl = null;
  }
}
