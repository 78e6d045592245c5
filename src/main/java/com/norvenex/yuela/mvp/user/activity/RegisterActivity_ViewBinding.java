/*
 * Binds RegisterActivity's views. The constructor fills six view fields from source, and three
 * views send clicks through a DebouncingOnClickListener to target.OnClick. Two of those three
 * views are also stored as fields. unbind nulls the fields, removes the listeners and clears
 * target, and may run only once.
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
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Null after unbind, which the check in unbind uses to reject a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131297267;

  private View view2131296361;

  private View view2131297346;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source. A wrong view type also fails,
    // with the quoted field named in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolbar'", BlackStyleBackTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearableEditText.class);
    // One lookup serves both the field and the click listener. castView then checks that the view
    // really is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'btnGetCode' and method 'OnClick'");
    target.btnGetCode = Utils.castView(view, R.id.tv_get_code, "field 'btnGetCode'", TextView.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvTips is a field only, with no listener. tv_rule below gets a listener only, with no field.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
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
    // A repeated unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.btnNext = null;
    target.tvTips = null;

    // Detaching listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;

    this.target = null;
  }
}
