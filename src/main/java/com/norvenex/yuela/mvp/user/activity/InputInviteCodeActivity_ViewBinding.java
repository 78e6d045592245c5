/*
 * Binds InputInviteCodeActivity's code field and Next button from the layout, and sends taps on
 * Next and on tv_get_invite_code to OnClick; unbind reverses this once. tv_get_invite_code has no
 * field in the activity. It is kept here only so that its listener can be removed.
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
import com.norvenex.yuela.widget.ClearableEditText;

public class InputInviteCodeActivity_ViewBinding<T extends InputInviteCodeActivity> implements Unbinder {
  protected T target;

  private View view2131296361;

  private View view2131297268;

  @UiThread
  public InputInviteCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout lacks et_code or if that view is not a ClearableEditText.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearableEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_invite_code, "method 'OnClick'");
    view2131297268 = view;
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

    target.etCode = null;
    target.btnNext = null;

    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;

    // Clearing target makes any later unbind throw instead of acting twice.
    this.target = null;
  }
}
