/*
 * Binds the settings views and clicks: two fields are filled, and six views, the exit link plus
 * five rows, get listeners that route to OnClick. unbind clears the fields, removes every listener
 * and nulls the stored views.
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

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept only so unbind can detach its listener, since the rows have no
   * field on the target.
   */
  private View tvExitView;

  private View rPersonalView;

  private View rAccountView;

  private View rFeedbackView;

  private View rCacheView;

  private View rAboutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The exit link is both a field and a click target, so one lookup feeds castView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'OnClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // Debouncing drops further taps until the main thread re-enables clicks, so a quick double tap
    // opens one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // The rows are looked up only for their clicks, so the error description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.r_personal, "method 'OnClick'");
    rPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_account, "method 'OnClick'");
    rAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_feedback, "method 'OnClick'");
    rFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_cache, "method 'OnClick'");
    rCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_about, "method 'OnClick'");
    rAboutView = view;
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
    // Calling unbind a second time fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExit = null;
    target.tvCache = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbind.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    rPersonalView.setOnClickListener(null);
    rPersonalView = null;
    rAccountView.setOnClickListener(null);
    rAccountView = null;
    rFeedbackView.setOnClickListener(null);
    rFeedbackView = null;
    rCacheView.setOnClickListener(null);
    rCacheView = null;
    rAboutView.setOnClickListener(null);
    rAboutView = null;

    // Target is nulled last, so any later unbind hits the check above.
    this.target = null;
  }
}
