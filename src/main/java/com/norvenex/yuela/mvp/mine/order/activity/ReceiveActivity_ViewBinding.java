/*
 * Binds the title bar and list view of a ReceiveActivity layout to its topToolbar and lv fields,
 * and throws if either is missing or of another type. unbind nulls both fields and clears target,
 * so a second unbind throws.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.MyListView;

public class ReceiveActivity_ViewBinding<T extends ReceiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.lv = null;

    this.target = null;
  }
}
