/*
 * Assigns the nine view fields of a SettleOrderGoodsAHolder11 from its row layout by id and clears
 * them in unbind, which may run only once per binding.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SettleOrderGoodsAHolder11_ViewBinding implements Unbinder {
  private SettleOrderGoodsAHolder11 target;

  @UiThread
  public SettleOrderGoodsAHolder11_ViewBinding(SettleOrderGoodsAHolder11 target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an IllegalStateException at binding time,
    // naming the field in its message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodsTitle, "field 'tvGoodsTitle'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tvFormat, "field 'tvFormat'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.rlvPresaleTag = Utils.findRequiredViewAsType(source, R.id.rlvPresaleTag, "field 'rlvPresaleTag'", RecyclerView.class);
    // The price view is found by the id tvGoodsPrice but stored in tvMarketPriceFee; the
    // description string names the field, so a missing view reports tvMarketPriceFee.
    target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvMarketPriceFee'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tvBottomText, "field 'tvBottomText'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleOrderGoodsAHolder11 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is kept in a local before target is cleared, so the fields can still be nulled,
    // and any repeat call throws at the check above.
    this.target = null;

    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvFormat = null;
    target.tvTag = null;
    target.rlvPresaleTag = null;
    target.tvMarketPriceFee = null;
    target.tvGoodsNum = null;
    target.tvBottomText = null;
    target.rlBg = null;
  }
}
