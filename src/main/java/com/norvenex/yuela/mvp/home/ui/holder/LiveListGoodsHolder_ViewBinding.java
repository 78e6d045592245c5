/*
 * Binds the three views of a LiveListGoodsHolder by id and clears them again. The constructor must
 * run before setData touches ivGoods, tvPrice or tvGoodsNum. unbind nulls the target first, so a
 * second call throws.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class LiveListGoodsHolder_ViewBinding implements Unbinder {
  private LiveListGoodsHolder target;

  @UiThread
  public LiveListGoodsHolder_ViewBinding(LiveListGoodsHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view is
    // not of the given class.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", RoundImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvPrice = null;
    target.tvGoodsNum = null;
  }
}
