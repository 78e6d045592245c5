/*
 * Connects SureInfoActivity's annotated fields to views found in the source layout and routes taps
 * on tv_next to onViewClicked. unbind reverses each of these assignments. The constructor is
 * marked for the UI thread, and unbind can succeed only once per binding.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SureInfoActivity_ViewBinding implements Unbinder {
  private SureInfoActivity target;

  private View tvNextView;

  @UiThread
  public SureInfoActivity_ViewBinding(final SureInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and its
    // error message names the field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    // tv_next backs both a field and the click method, so the view is looked up once, cast for the
    // field, and kept in tvNextView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SureInfoActivity target = this.target;
    // Nulling target first makes a second unbind call fail with this exception instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etCard = null;
    target.tvNext = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
