/*
 * Binds LoginAndRegistActivity's views. The constructor finds textView and four clickable views by
 * id in source, and sends every click through a DebouncingOnClickListener to target.OnClick. It
 * keeps each clickable view so that unbind can later detach its listener and drop the references.
 */
package com.norvenex.yuela.mvp.user.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class LoginAndRegistActivity_ViewBinding<T extends LoginAndRegistActivity> implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View view2131297346;

  private View view2131297342;

  private View view2131296362;

  private View view2131296676;

  @UiThread
  public LoginAndRegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source. The quoted text names the field or
    // method in the error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.l_wechat, "method 'OnClick'");
    view2131296676 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "method 'OnClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'OnClick'");
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'OnClick'");
    view2131297346 = view;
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
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    // Clearing each listener removes the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;

    this.target = null;
  }
}
