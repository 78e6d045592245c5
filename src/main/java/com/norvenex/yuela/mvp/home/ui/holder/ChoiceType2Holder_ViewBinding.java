/*
 * Assigns ChoiceType2Holder's six view fields from views found by id under the row, checking each
 * against its expected class. The quoted field name is used in the error raised when a view is
 * missing or has another type. unbind nulls every field and the target, and a second call throws
 * because the target is already gone.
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
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;

public class ChoiceType2Holder_ViewBinding implements Unbinder {
  private ChoiceType2Holder target;

  @UiThread
  public ChoiceType2Holder_ViewBinding(ChoiceType2Holder target, View source) {
    this.target = target;

    // The image view must be a YLCircleImageView in the layout, and the price view a
    // MoneyTextView, or the lookups fail when the binding is created.
    target.ivGoodsImg2 = Utils.findRequiredViewAsType(source, R.id.ivGoodsImg2, "field 'ivGoodsImg2'", YLCircleImageView.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.ivTag2, "field 'ivTag2'", ImageView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tvGoodsName2, "field 'tvGoodsName2'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
    target.mtvGoodsPrice2 = Utils.findRequiredViewAsType(source, R.id.mtvGoodsPrice2, "field 'mtvGoodsPrice2'", MoneyTextView.class);
    target.tvOldPrice2 = Utils.findRequiredViewAsType(source, R.id.tvOldPrice2, "field 'tvOldPrice2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceType2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg2 = null;
    target.ivTag2 = null;
    target.tvGoodsName2 = null;
    target.tvTip2 = null;
    target.mtvGoodsPrice2 = null;
    target.tvOldPrice2 = null;
  }
}
