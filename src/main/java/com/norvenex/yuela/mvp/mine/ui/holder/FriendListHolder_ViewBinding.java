/*
 * Connects each of FriendListHolder's ten @BindView fields to the view with the matching id under
 * source, then clears them in unbind. Every lookup is required, so a missing id or a view of the
 * wrong type makes ButterKnife throw, and its message names the field. The target reference is
 * kept only so unbind can null the same fields. A binding can be unbound once; a second call
 * fails.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class FriendListHolder_ViewBinding implements Unbinder {
  private FriendListHolder target;

  @UiThread
  public FriendListHolder_ViewBinding(FriendListHolder target, View source) {
    this.target = target;

    // Each id and type must match the holder's @BindView declaration and the inflated layout, or
    // binding fails right away instead of leaving a null field.
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_type_img, "field 'ivTypeImg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvBuyGold = Utils.findRequiredViewAsType(source, R.id.tv_buy_gold, "field 'tvBuyGold'", TextView.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListHolder target = this.target;
    // The first unbind nulls target, so any later call hits this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item's views.
    target.ivUserImg = null;
    target.tvUserName = null;
    target.ivTypeImg = null;
    target.tvTime = null;
    target.tvBuyNum = null;
    target.tvBuyGold = null;
    target.tvRevenue = null;
    target.llData = null;
    target.rlv = null;
    target.clBg = null;
  }
}
