/*
 * Binds BasicInfoActivity's views for ButterKnife. The constructor looks up each bound field by id
 * in the source view and fails if a view is absent or of the wrong type. It also attaches a
 * debouncing click listener to each of the three rows, and that listener forwards to OnClick. The
 * row views are kept here so that unbind can remove their listeners, and unbind can run only once.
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

public class BasicInfoActivity_ViewBinding<T extends BasicInfoActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Row views kept only so unbind can detach their click listeners.
   */
  private View view2131296920;

  private View view2131296926;

  private View view2131296913;

  @UiThread
  public BasicInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r_display, "field 'rDisplay' and method 'OnClick'");
    target.rDisplay = Utils.castView(view, R.id.r_display, "field 'rDisplay'", RelativeLayout.class);
    view2131296920 = view;
    // A debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not open the sheet or NickNameActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_nickname, "field 'rNickname' and method 'OnClick'");
    target.rNickname = Utils.castView(view, R.id.r_nickname, "field 'rNickname'", RelativeLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.r_authorize, "field 'rAuthorize' and method 'OnClick'");
    target.rAuthorize = Utils.castView(view, R.id.r_authorize, "field 'rAuthorize'", RelativeLayout.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNickname'", TextView.class);
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.ivPortrait = null;
    target.rDisplay = null;
    target.rNickname = null;
    target.ivNext = null;
    target.rAuthorize = null;
    target.tvNickname = null;
    target.tvAuthentication = null;

    // The listeners capture target, so they are removed along with the stored views.
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;

    this.target = null;
  }
}
