/*
 * Connects the dialog's view fields to views found by id in its inflated layout, and clears them
 * again. The constructor fills every field at once, and the required-view lookups throw when an id
 * is missing or the view has the wrong type, so a layout mismatch fails at bind time. unbind nulls
 * every field and may run only once per binding.
 */
package com.norvenex.yuela.widget.sku;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SelectGoodsSkuDialog2_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private SelectGoodsSkuDialog2 target;

  @UiThread
  public SelectGoodsSkuDialog2_ViewBinding(SelectGoodsSkuDialog2 target, View source) {
    this.target = target;

    // vCancel is looked up as a plain View; every other field is cast to its declared type.
    target.vCancel = Utils.findRequiredView(source, R.id.v_cancel, "field 'vCancel'");
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.goodsNumberTv = Utils.findRequiredViewAsType(source, R.id.goodsNumber_tv, "field 'goodsNumberTv'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.guigeContainer = Utils.findRequiredViewAsType(source, R.id.guigeContainer, "field 'guigeContainer'", LinearLayout.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", TextView.class);
    target.txtKc = Utils.findRequiredViewAsType(source, R.id.txt_kc, "field 'txtKc'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvNumTip = Utils.findRequiredViewAsType(source, R.id.tv_num_tip, "field 'tvNumTip'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.tvBuySub = Utils.findRequiredViewAsType(source, R.id.tv_buy_sub, "field 'tvBuySub'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.rlvPresaleTag = Utils.findRequiredViewAsType(source, R.id.rlv_presale_tag, "field 'rlvPresaleTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsSkuDialog2 target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog detect a torn-down view, as setData does with pic and
    // onDestroyView does with input.
    target.vCancel = null;
    target.pic = null;
    target.goodsNumberTv = null;
    target.txtPrice = null;
    target.unit = null;
    target.close = null;
    target.guigeContainer = null;
    target.jian = null;
    target.input = null;
    target.jia = null;
    target.txtKc = null;
    target.ok = null;
    target.container = null;
    target.tvNumTip = null;
    target.llNum = null;
    target.tvBuySub = null;
    target.llBuy = null;
    target.rlvPresaleTag = null;
  }
}
