/*
 * Binds the views of a SubmitSuccessActivity layout into the activity's fields and connects the
 * btn_next view's clicks to the activity's OnClick method; unbind undoes all of it. The
 * constructor must run on the UI thread once the layout is in place. unbind works once only: it
 * clears target, so a second call throws IllegalStateException.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class SubmitSuccessActivity_ViewBinding<T extends SubmitSuccessActivity> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  @UiThread
  public SubmitSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'button' and method 'OnClick'");
    target.button = Utils.castView(view, R.id.btn_next, "field 'button'", TextView.class);
    // The button view is kept here so unbind can later detach the listener set below.
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvSucceed = Utils.findRequiredViewAsType(source, R.id.tv_succeed, "field 'tvSucceed'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTips = null;
    target.button = null;
    target.topToolbar = null;
    target.tvSucceed = null;
    target.iv = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view no
    // longer holds the activity.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
