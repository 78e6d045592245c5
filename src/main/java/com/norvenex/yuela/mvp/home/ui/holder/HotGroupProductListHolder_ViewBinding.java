/*
 * Connects a HotGroupProductListHolder to the views of its item layout and later lets go of them.
 * The constructor looks up fifteen view ids under the given root and stores each typed view in the
 * holder field of the same role. unbind nulls every one of those fields and the back-reference.
 * The constructor must run before any holder code reads the fields, and unbind may run only once.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.YLCircleImageView;

public class HotGroupProductListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HotGroupProductListHolder target;

  @UiThread
  public HotGroupProductListHolder_ViewBinding(HotGroupProductListHolder target, View source) {
    this.target = target;

    // Each required lookup searches the source subtree for the id and casts to the given class. A
    // missing view or one of another type throws, and the message names the quoted field, so
    // dropping or retyping any of these ids in the layout fails when the holder is built.
    target.ivGoodsUrl = Utils.findRequiredViewAsType(source, R.id.ivGoodsUrl, "field 'ivGoodsUrl'", YLCircleImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tvSellingPoint, "field 'tvSellingPoint'", TextView.class);
    target.clGoods = Utils.findRequiredViewAsType(source, R.id.clGoods, "field 'clGoods'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", NumberProgressBar.class);
    target.tvSoldQuantityText = Utils.findRequiredViewAsType(source, R.id.tvSoldQuantityText, "field 'tvSoldQuantityText'", TextView.class);
    target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtvGoodsPrice, "field 'mtvGoodsPrice'", MoneyTextView.class);
    // The field tvGoodsPrice is bound to the view with id tvMarketPriceFee, so the field name and
    // the view id do not match.
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPriceFee, "field 'tvGoodsPrice'", TextView.class);
    target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tvBuyBtn, "field 'tvBuyBtn'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.clStatus, "field 'clStatus'", ConstraintLayout.class);
    target.rlvListImg = Utils.findRequiredViewAsType(source, R.id.rlvListImg, "field 'rlvListImg'", RecyclerView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tvShareNum, "field 'tvShareNum'", TextView.class);
    target.tvShareBtn = Utils.findRequiredViewAsType(source, R.id.tvShareBtn, "field 'tvShareBtn'", TextView.class);
    target.clShare = Utils.findRequiredViewAsType(source, R.id.clShare, "field 'clShare'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGroupProductListHolder target = this.target;
    // target is cleared right after this check and before the fields, so a second call throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsUrl = null;
    target.ivTag = null;
    target.tvGoodsName = null;
    target.tvSellingPoint = null;
    target.clGoods = null;
    target.progressBar = null;
    target.tvSoldQuantityText = null;
    target.mtvGoodsPrice = null;
    target.tvGoodsPrice = null;
    target.tvBuyBtn = null;
    target.clStatus = null;
    target.rlvListImg = null;
    target.tvShareNum = null;
    target.tvShareBtn = null;
    target.clShare = null;
  }
}
