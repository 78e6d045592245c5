/*
 * Finds the screen's views in source, stores tvPhone on the target, and attaches debouncing click
 * listeners to the next button and the help text, both forwarding to target.onClick; unbind
 * reverses every step.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

/**
 * Binds VerifyPhoneActivity's phone text and wires its next button and help text to onClick.
 */
public class VerifyPhoneActivity_ViewBinding<T extends VerifyPhoneActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clicked views are kept so unbind can remove their listeners later.
   */
  private View viewBtnNext;

  private View viewTvHelp;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id, so a renamed view fails at bind time
    // instead of leaving a null field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvPhone = null;
    // Removing the listeners drops the anonymous listeners, which hold the activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    this.target = null;
  }
}
