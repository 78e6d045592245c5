/*
 * Connects ForgetPdActivity's fields to views in its layout, wires its two clickable views to
 * OnClick, and undoes all of it in unbind. The constructor fills every bound field from the source
 * view. The two click views are also kept in private fields so that unbind can detach their
 * listeners. unbind may be called only once, and after it the activity's view fields are null.
 */
package com.norvenex.yuela.mvp.user.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;
import com.norvenex.yuela.widget.OnekeyEditTextView;

public class ForgetPdActivity_ViewBinding<T extends ForgetPdActivity> implements Unbinder {
  protected T target;

  private View view2131297267;

  private View view2131296361;

  @UiThread
  public ForgetPdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout that drops one of these views fails at bind time rather than later.
    target.linearLayoutFind = Utils.findRequiredViewAsType(source, R.id.l_find_pd, "field 'linearLayoutFind'", LinearLayout.class);
    target.linearLayoutSet = Utils.findRequiredViewAsType(source, R.id.l_set_pd, "field 'linearLayoutSet'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'textViewTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'titleBar'", BlackStyleBackTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearableEditText.class);
    target.etPd = Utils.findRequiredViewAsType(source, R.id.et_pd, "field 'etPd'", OnekeyEditTextView.class);
    // tv_get_code is both a field and a click target. It is found once as a plain View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvCode' and method 'OnClick'");
    target.tvCode = Utils.castView(view, R.id.tv_get_code, "field 'tvCode'", TextView.class);
    view2131297267 = view;
    // ButterKnife's debouncing listener ignores further clicks until the one being handled has
    // finished its frame, so a quick double tap reaches OnClick once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutFind = null;
    target.linearLayoutSet = null;
    target.textViewTitle = null;
    target.titleBar = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPd = null;
    target.tvCode = null;
    target.btnNext = null;

    // Removing the listeners drops their reference to the activity, so these views stop calling
    // into it.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;

    this.target = null;
  }
}
