/*
 * Assigns UserAssessmentAdapter2's four @BindView fields from the views of one row and clears them
 * again on unbind. The constructor looks up each id in source, checks its class and writes it into
 * target. unbind drops the target reference first and then nulls the fields.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class UserAssessmentAdapter2_ViewBinding implements Unbinder {
  private UserAssessmentAdapter2 target;

  @UiThread
  public UserAssessmentAdapter2_ViewBinding(UserAssessmentAdapter2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or belongs to another class, and uses
    // this text to name the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProcessValue = Utils.findRequiredViewAsType(source, R.id.tv_process_value, "field 'tvProcessValue'", TextView.class);
    target.llAppraisalPercentage = Utils.findRequiredViewAsType(source, R.id.ll_appraisal_percentage, "field 'llAppraisalPercentage'", LinearLayout.class);
    target.progressBarPerformance = Utils.findRequiredViewAsType(source, R.id.progressBar_performance, "field 'progressBarPerformance'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssessmentAdapter2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProcessValue = null;
    target.llAppraisalPercentage = null;
    target.progressBarPerformance = null;
  }
}
