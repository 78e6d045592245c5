/*
 * Binds ConfirmInviterActivity to its inflated layout. The avatar image and inviter-name text go
 * into the activity's fields. The confirm and error buttons get debouncing listeners that call its
 * OnClick. unbind clears the fields, then the listeners, then the target, and throws if called
 * twice.
 */
package com.norvenex.yuela.mvp.user.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class ConfirmInviterActivity_ViewBinding<T extends ConfirmInviterActivity> implements Unbinder {
  protected T target;

  private View view2131296352;

  private View view2131296354;

  @UiThread
  public ConfirmInviterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These two views must exist with these types, or the required lookup throws before
    // initEventAndData can load the avatar and name into them.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_display, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'OnClick'");
    view2131296352 = view;
    // Debouncing means a fast double tap on confirm reaches OnClick once, so SureInviterEvent and
    // the follow-up request are sent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_error, "method 'OnClick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields means any code that touches imageView or textView after unbind gets a
    // null view.
    target.imageView = null;
    target.textView = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;

    this.target = null;
  }
}
