/*
 * Assigns UserAssessmentDialogAdapter's three @BindView fields from one row's views and nulls them
 * on unbind; unbind works once and throws IllegalStateException if called again.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class UserAssessmentDialogAdapter_ViewBinding implements Unbinder {
  private UserAssessmentDialogAdapter target;

  @UiThread
  public UserAssessmentDialogAdapter_ViewBinding(UserAssessmentDialogAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValueSuffix = Utils.findRequiredViewAsType(source, R.id.tv_value_suffix, "field 'tvValueSuffix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssessmentDialogAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes the null check above fail on a repeat call.
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.tvValueSuffix = null;
  }
}
