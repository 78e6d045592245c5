/*
 * Binds the reset screen's views and clicks: the constructor fills four view fields and sends taps
 * on the code link and the Next button to Click, and unbind undoes both so neither the fields nor
 * the listeners keep the activity reachable.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearableEditText;

public class ResetPwByCodeActivity_ViewBinding<T extends ResetPwByCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still detach the listener after the target's own fields are nulled.
   */
  private View tvCodeView;

  private View btnNextView;

  @UiThread
  public ResetPwByCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both uses
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvCode' and method 'Click'");
    target.tvCode = Utils.castView(view, R.id.tv_get_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The debouncing listener drops further taps until the main thread re-enables clicks, so one
    // quick double press reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'Click'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.tvCode = null;
    target.btnNext = null;
    target.etCode = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
