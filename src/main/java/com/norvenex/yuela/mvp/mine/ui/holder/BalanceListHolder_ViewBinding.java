/*
 * Assigns BalanceListHolder's four TextViews from the row by id and nulls them on unbind. A lookup
 * throws when the id is missing or the view is not a TextView. A second unbind throws
 * IllegalStateException, because the first one cleared target.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class BalanceListHolder_ViewBinding implements Unbinder {
  private BalanceListHolder target;

  @UiThread
  public BalanceListHolder_ViewBinding(BalanceListHolder target, View source) {
    this.target = target;

    // The quoted names are used only in the error message of a failed lookup.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_typeTitle, "field 'tvTypeTitle'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_goldNum, "field 'tvGoldNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields is what makes a repeated unbind detectable.
    BalanceListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTypeTitle = null;
    target.tvGoldNum = null;
    target.tvTime = null;
  }
}
