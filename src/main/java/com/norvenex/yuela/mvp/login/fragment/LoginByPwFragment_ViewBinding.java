/*
 * Binds the password login fragment to its layout: phone and password inputs, the login button and
 * an error label become fields of the target. Three clickable views are given debounced handlers
 * that all call onLoginClick with the clicked view, so the target must branch on that view.
 */
package com.norvenex.yuela.mvp.login.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class LoginByPwFragment_ViewBinding<T extends LoginByPwFragment> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept so unbind can reach them after the target's fields have been
   * cleared.
   */
  private View btnLoginByPwView;

  private View tvRegisterView;

  private View tvForgetPasswordView;

  @UiThread
  public LoginByPwFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", OnekeyEditTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", OnekeyEditTextView.class);
    View view;
    // The id is btn_login_by_pd while the field is btnLoginByPW. castView fails here if the view
    // with this id is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_login_by_pd, "field 'btnLoginByPW' and method 'onLoginClick'");
    target.btnLoginByPW = Utils.castView(view, R.id.btn_login_by_pd, "field 'btnLoginByPW'", Button.class);
    btnLoginByPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick(clicked);
      }
    });
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'textViewError'", TextView.class);
    // Register and forget-password are bound only for clicks and get no field in the target, so
    // this binding holds the only reference used to detach them.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onLoginClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onLoginClick'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhoneNumber = null;
    target.etPassword = null;
    target.btnLoginByPW = null;
    target.textViewError = null;

    // Removing the listeners releases the anonymous handlers that capture target, so the views no
    // longer keep the fragment reachable.
    btnLoginByPwView.setOnClickListener(null);
    btnLoginByPwView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;

    this.target = null;
  }
}
