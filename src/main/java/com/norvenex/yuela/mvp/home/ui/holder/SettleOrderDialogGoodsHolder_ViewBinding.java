/*
 * Assigns the five views of a SettleOrderDialogGoodsHolder by id when constructed and clears them
 * in unbind, which may run only once per binding.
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

public class SettleOrderDialogGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeat call is detected.
   */
  private SettleOrderDialogGoodsHolder target;

  @UiThread
  public SettleOrderDialogGoodsHolder_ViewBinding(SettleOrderDialogGoodsHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws an IllegalStateException naming the field, at
    // the moment the holder is created.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodsTitle, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tvFormat, "field 'tvFormat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleOrderDialogGoodsHolder target = this.target;
    // Calling unbind again after clearing throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvFormat = null;
  }
}
