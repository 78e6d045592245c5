/*
 * Assigns UserAssessmentRuleAdapter's two @BindView fields from one row's views and nulls them
 * again on unbind, which may run only once.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class UserAssessmentRuleAdapter_ViewBinding implements Unbinder {
  private UserAssessmentRuleAdapter target;

  @UiThread
  public UserAssessmentRuleAdapter_ViewBinding(UserAssessmentRuleAdapter target, View source) {
    this.target = target;

    // Both ids must be TextViews in the row; a missing or mistyped view throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssessmentRuleAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
