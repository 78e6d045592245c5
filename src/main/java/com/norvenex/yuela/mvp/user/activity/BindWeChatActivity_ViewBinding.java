/*
 * Wires the bind button and the skip link of BindWeChatActivity to its OnClick through debouncing
 * listeners; no view is stored in an activity field. unbind clears both listeners and may run only
 * once.
 */
package com.norvenex.yuela.mvp.user.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class BindWeChatActivity_ViewBinding<T extends BindWeChatActivity> implements Unbinder {
  protected T target;

  private View view2131296346;

  private View view2131297311;

  @UiThread
  public BindWeChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing btn_bind or tv_no_bind id throws here during binding, not on the first tap.
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'OnClick'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_bind, "method 'OnClick'");
    view2131297311 = view;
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

    // Only listeners and the kept views are cleared, because this binding set no activity fields.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;

    this.target = null;
  }
}
