/*
 * Connects a SetInitPdActivity to its layout with ButterKnife. The constructor finds the password
 * field, next button, title bar and tips text in source, writes them into the activity's fields
 * and sends next-button taps to OnClick. unbind undoes all of this, so one binding serves one
 * activity for one bind and unbind cycle.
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
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class SetInitPdActivity_ViewBinding<T extends SetInitPdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the next button.
   */
  private View view2131296361;

  @UiThread
  public SetInitPdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_pd, "field 'etPassword'", OnekeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131296361 = view;
    // The debouncing listener filters out rapid repeated taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'titleBar'", BlackStyleBackTitleBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPassword = null;
    target.btnNext = null;
    target.titleBar = null;
    target.tvTips = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;

    this.target = null;
  }
}
