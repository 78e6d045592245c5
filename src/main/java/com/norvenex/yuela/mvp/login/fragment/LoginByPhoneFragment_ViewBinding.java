/*
 * Binds the phone-and-code login fragment to its layout: two input fields, two buttons and an
 * error label become fields of the target, and four views get click handlers. Three of the four
 * handlers route to the same onLoginClick, so the target must tell those clicks apart by the view
 * it receives. Each clicked view is also kept here so unbind can detach its listener.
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

public class LoginByPhoneFragment_ViewBinding<T extends LoginByPhoneFragment> implements Unbinder {
  protected T target;

  /**
   * These clicked views are held here as well as in the target because unbind nulls the target's
   * fields first and still has to reach the views afterwards.
   */
  private View btnValidateCodeView;

  private View btnLoginByCodeView;

  private View tvRegisterView;

  private View tvForgetPasswordView;

  @UiThread
  public LoginByPhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", OnekeyEditTextView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'etValidateCode'", OnekeyEditTextView.class);
    View view;
    // A single lookup serves both the field and the listener, and castView then checks the type,
    // so a view with this id that is not a Button fails here.
    view = Utils.findRequiredView(source, R.id.btn_v_code, "field 'btnValidateCode' and method 'onGetCodeClick'");
    target.btnValidateCode = Utils.castView(view, R.id.btn_v_code, "field 'btnValidateCode'", Button.class);
    btnValidateCodeView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after one already
    // handled, so a rapid double tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGetCodeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_by_code, "field 'btnLoginByCode' and method 'onLoginClick'");
    target.btnLoginByCode = Utils.castView(view, R.id.btn_login_by_code, "field 'btnLoginByCode'", Button.class);
    btnLoginByCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick(clicked);
      }
    });
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'textViewError'", TextView.class);
    // Register and forget-password have no target field, only a listener, and both call
    // onLoginClick like the login button. That method gets the clicked view to decide what to do.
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
    target.etValidateCode = null;
    target.btnValidateCode = null;
    target.btnLoginByCode = null;
    target.textViewError = null;

    // Listeners are removed because each anonymous handler captures target, and a view still
    // holding one would keep the fragment reachable.
    btnValidateCodeView.setOnClickListener(null);
    btnValidateCodeView = null;
    btnLoginByCodeView.setOnClickListener(null);
    btnLoginByCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;

    this.target = null;
  }
}
