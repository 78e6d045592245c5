/*
 * Connects a CodeLoginFragment to its inflated view with ButterKnife. The constructor finds the
 * login button, the code and phone inputs and the get-code text, and stores them in the fragment.
 * Taps on both clickable views reach OnClick through debouncing listeners. unbind clears the
 * fields and listeners, and it can run only once.
 */
package com.norvenex.yuela.mvp.user.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearableEditText;

public class CodeLoginFragment_ViewBinding<T extends CodeLoginFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296358;

  private View view2131297267;

  @UiThread
  public CodeLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout has no view with that id.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'buttonLogin' and method 'OnClick'");
    target.buttonLogin = Utils.castView(view, R.id.btn_login, "field 'buttonLogin'", TextView.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearableEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'btnGetCode' and method 'OnClick'");
    target.btnGetCode = Utils.castView(view, R.id.tv_get_code, "field 'btnGetCode'", TextView.class);
    view2131297267 = view;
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
    // Calling unbind again finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonLogin = null;
    target.etCode = null;
    target.etPhone = null;
    target.btnGetCode = null;

    // Clearing the listeners drops the anonymous classes' references to the fragment.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;

    this.target = null;
  }
}
