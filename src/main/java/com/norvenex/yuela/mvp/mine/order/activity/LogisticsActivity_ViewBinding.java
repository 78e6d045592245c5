/*
 * Binds the logistics screen's views into LogisticsActivity's fields by resource id and attaches
 * no listeners. The constructor fills all ten fields at once. unbind clears the same ten fields
 * and drops the target, which makes a later unbind throw.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id throws at bind time with the field name in the message, so a layout that drops
    // one of these views fails immediately.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsId = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'tvLogisticsId'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.rlLogisticsName = Utils.findRequiredViewAsType(source, R.id.rl_logistics_name, "field 'rlLogisticsName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target field doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;
    target.iv = null;
    target.tvNumber = null;
    target.tvLogisticsName = null;
    target.tvLogisticsId = null;
    target.lv = null;
    target.rlLogisticsName = null;

    // Dropping the target releases the activity and also marks the binding as cleared for the
    // guard above.
    this.target = null;
  }
}
