/*
 * Binds the name, time and money text views of a RecodingListHolder and clears them on unbind. All
 * three lookups are required, so creating the binding throws if the layout lacks any of these ids
 * or holds one as a non-TextView. unbind throws if it is called a second time.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class RecodingListHolder_ViewBinding implements Unbinder {
  private RecodingListHolder target;

  @UiThread
  public RecodingListHolder_ViewBinding(RecodingListHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecodingListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
