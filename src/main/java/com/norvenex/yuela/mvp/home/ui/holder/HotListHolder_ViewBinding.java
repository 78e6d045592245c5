/*
 * Connects a HotListHolder to the eleven views of its item layout and later releases them. The
 * constructor looks up each id under the source view and stores it in the holder field of the same
 * name, after which the holder's setData can use those fields. unbind nulls all of them along with
 * the holder reference. Binding must finish before data is set, and unbind must not run twice.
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

public class HotListHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the bindings are already gone.
   */
  private HotListHolder target;

  @UiThread
  public HotListHolder_ViewBinding(HotListHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the required lookup throw with the
    // quoted field in its message. Every id listed here must therefore exist in the item layout
    // with a matching type.
    target.ivAnchorThumb = Utils.findRequiredViewAsType(source, R.id.ivAnchorThumb, "field 'ivAnchorThumb'", RoundImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPriceFee = Utils.findRequiredViewAsType(source, R.id.tvPriceFee, "field 'tvPriceFee'", TextView.class);
    target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tvMarketPriceFee, "field 'tvMarketPriceFee'", TextView.class);
    target.ivOrderUserAvatar1 = Utils.findRequiredViewAsType(source, R.id.ivOrderUserAvatar1, "field 'ivOrderUserAvatar1'", ImageView.class);
    target.ivOrderUserAvatar2 = Utils.findRequiredViewAsType(source, R.id.ivOrderUserAvatar2, "field 'ivOrderUserAvatar2'", ImageView.class);
    target.ivOrderUserAvatar3 = Utils.findRequiredViewAsType(source, R.id.ivOrderUserAvatar3, "field 'ivOrderUserAvatar3'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rlAvatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvSoldQuantityText = Utils.findRequiredViewAsType(source, R.id.tvSoldQuantityText, "field 'tvSoldQuantityText'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.llRecommend, "field 'llRecommend'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotListHolder target = this.target;
    // Because target is nulled just after this check, a second unbind throws IllegalStateException
    // rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnchorThumb = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvPriceFee = null;
    target.tvMarketPriceFee = null;
    target.ivOrderUserAvatar1 = null;
    target.ivOrderUserAvatar2 = null;
    target.ivOrderUserAvatar3 = null;
    target.rlAvatar = null;
    target.tvSoldQuantityText = null;
    target.llRecommend = null;
  }
}
