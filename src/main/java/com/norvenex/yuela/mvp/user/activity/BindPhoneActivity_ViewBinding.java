/*
 * Connects BindPhoneActivity to its inflated layout: the constructor looks up the phone input,
 * code input, next button and get-code view under source, and stores them in the activity's
 * fields. It also gives the two tappable views debouncing listeners that forward to the activity's
 * OnClick. unbind reverses every step and may run once per binding.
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

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View view2131296341;

  private View view2131297267;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or has another type, so a layout change
    // fails at bind time rather than on a later null access.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearableEditText.class);
    // The next button is both a field and a click target, so it is found once, cast for the field,
    // and kept in the private field for unbind.
    view = Utils.findRequiredView(source, R.id.btn, "field 'textViewBtn' and method 'OnClick'");
    target.textViewBtn = Utils.castView(view, R.id.btn, "field 'textViewBtn'", TextView.class);
    view2131296341 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap reaches OnClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etPhone = null;
    target.etCode = null;
    target.textViewBtn = null;
    target.btnGetCode = null;

    // Removing the listeners drops the views' reference to the activity held inside the anonymous
    // listeners.
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;

    this.target = null;
  }
}
