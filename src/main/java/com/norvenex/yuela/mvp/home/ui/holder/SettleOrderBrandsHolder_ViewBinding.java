/*
 * Connects the layout views of a SettleOrderBrandsHolder to its fields by id and disconnects them
 * again. The constructor looks up all nine views in the given root and assigns them; unbind nulls
 * the same fields and can run once per binding.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SettleOrderBrandsHolder_ViewBinding implements Unbinder {
  private SettleOrderBrandsHolder target;

  @UiThread
  public SettleOrderBrandsHolder_ViewBinding(SettleOrderBrandsHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from the
    // layout or the view is not of the requested class, so a layout change surfaces when the
    // holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tvGoodsTotal, "field 'tvGoodsTotal'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", RelativeLayout.class);
    target.tvTagText = Utils.findRequiredViewAsType(source, R.id.tvTagText, "field 'tvTagText'", TextView.class);
    target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tvTagTitle, "field 'tvTagTitle'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.rlvPresaleTag = Utils.findRequiredViewAsType(source, R.id.rlvPresaleTag, "field 'rlvPresaleTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleOrderBrandsHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvGoodsTotal = null;
    target.llGoods = null;
    target.tvTagText = null;
    target.tvTagTitle = null;
    target.llDiscount = null;
    target.item = null;
    target.rlvPresaleTag = null;
  }
}
