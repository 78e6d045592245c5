/*
 * Assigns AllLiveListGoodsHolder's three view fields from views found by id under the row view,
 * checking each against its expected class. The string passed with each lookup names the field in
 * the error raised when a view is missing. unbind nulls the fields and the stored target.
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

public class AllLiveListGoodsHolder_ViewBinding implements Unbinder {
  private AllLiveListGoodsHolder target;

  @UiThread
  public AllLiveListGoodsHolder_ViewBinding(AllLiveListGoodsHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLiveListGoodsHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvPrice = null;
    target.tvGoodsNum = null;
  }
}
