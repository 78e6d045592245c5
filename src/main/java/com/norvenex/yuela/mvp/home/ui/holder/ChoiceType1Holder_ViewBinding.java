/*
 * Assigns ChoiceType1Holder's six view fields from views found by id under the row, checking each
 * against its expected class. The string passed with each lookup names the field in the error
 * raised when a view is missing or has the wrong type. unbind nulls every field and drops the
 * target, so calling it a second time throws IllegalStateException.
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
import com.norvenex.yuela.widget.RoundImageView;

public class ChoiceType1Holder_ViewBinding implements Unbinder {
  private ChoiceType1Holder target;

  @UiThread
  public ChoiceType1Holder_ViewBinding(ChoiceType1Holder target, View source) {
    this.target = target;

    // RoundImageView and MoneyTextView are app widgets, so the layout must declare these exact
    // types for the lookups to succeed.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.ivGoodsImg, "field 'ivGoodsImg'", RoundImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtvGoodsPrice, "field 'mtvGoodsPrice'", MoneyTextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceType1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.ivTag = null;
    target.tvGoodsName = null;
    target.mtvGoodsPrice = null;
    target.tvOldPrice = null;
    target.tvTip1 = null;
  }
}
