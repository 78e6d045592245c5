/*
 * Binds BindWeChatActivity's toolbar, title and bind button to layout views and sends clicks on
 * the button to its no-argument onViewClicked. unbind clears the three fields and the listener,
 * and it throws if called a second time.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class BindWeChatActivity_ViewBinding implements Unbinder {

  private BindWeChatActivity target;
  private View btnBindClickView;

  @UiThread
  public BindWeChatActivity_ViewBinding(BindWeChatActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title,
        "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
          Toolbar.class);
    // Looked up once as a plain View, so the same instance serves both the field cast and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.btn_bind,
          "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'",
          TextView.class);
    btnBindClickView = view;
    btnBindClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWeChatActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.tvToolbarTitle = null;
    activity.toolbar = null;
    activity.btnBind = null;
    // Removing the listener stops the button from calling into an activity that is being torn
    // down.
    btnBindClickView.setOnClickListener(null);
    btnBindClickView = null;
  }
}
