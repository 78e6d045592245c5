/*
 * Fills the two view fields of AppraiseActivity from the given root view, failing if either id is
 * missing or holds a view of another type. unbind clears both fields so the binding no longer
 * keeps them.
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

public class AppraiseActivity_ViewBinding<T extends AppraiseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppraiseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.lv = null;

    this.target = null;
  }
}
