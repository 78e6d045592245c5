/*
 * Binds AboutActivity's toolbar, version text, update row, dot and image from the inflated layout,
 * and wires the update row's clicks to OnClick. Each lookup fails at once if the id is missing or
 * the view has another type. unbind clears every field, detaches the click listener and drops the
 * target, so a second call throws.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View rlUpdateView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The row is fetched once as a plain View. The same instance serves both the field cast and
    // the listener, and is kept in rlUpdateView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'OnClick'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    rlUpdateView = view;
    // The debouncing listener ignores further taps until the main thread has moved past the
    // current one, so a double tap starts only one update check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.TvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'TvDot'", TextView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.tvVersion = null;
    target.rlUpdate = null;
    target.TvDot = null;
    target.ivAbout = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;

    this.target = null;
  }
}
