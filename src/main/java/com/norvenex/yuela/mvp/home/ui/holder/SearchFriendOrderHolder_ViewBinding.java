/*
 * Binds SearchFriendOrderHolder's eleven fields to the views with matching ids in a row, and
 * releases them in unbind. Every lookup is required. If a listed id is missing from the layout, or
 * its view is not of the field's type, the constructor fails with an error that quotes the field
 * description, so such a layout fails when the binding is built.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SearchFriendOrderHolder_ViewBinding implements Unbinder {
  private SearchFriendOrderHolder target;

  @UiThread
  public SearchFriendOrderHolder_ViewBinding(SearchFriendOrderHolder target, View source) {
    // Holding target lets unbind reach the same holder, and a non-null value marks the binding as
    // live.
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvCaption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'tvCaption'", TextView.class);
    target.tvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'tvSpe'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tv_buy_btn, "field 'tvBuyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes this binding single-use: a repeated unbind fails at the
    // check above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.llTopLayout = null;
    target.ivImg = null;
    target.tvCaption = null;
    target.tvSpe = null;
    target.tvPrice = null;
    target.llGoods = null;
    target.tvOrderNum = null;
    target.tvBuyBtn = null;
  }
}
