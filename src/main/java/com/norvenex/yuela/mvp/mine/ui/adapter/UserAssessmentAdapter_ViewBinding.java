/*
 * Assigns UserAssessmentAdapter's eight @BindView fields from the views of one row and nulls them
 * on unbind. ButterKnife.bind in the adapter's onBindViewHolder creates this binding for each row
 * it binds, so the fields follow whichever row was bound last.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class UserAssessmentAdapter_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private UserAssessmentAdapter target;

  @UiThread
  public UserAssessmentAdapter_ViewBinding(UserAssessmentAdapter target, View source) {
    this.target = target;

    // Lookups run in field order, so if one id is missing the exception leaves earlier fields set
    // and later ones unchanged.
    target.tvPerformanceAppraisal = Utils.findRequiredViewAsType(source, R.id.tv_performance_appraisal, "field 'tvPerformanceAppraisal'", TextView.class);
    target.tvAppraisalPercentage = Utils.findRequiredViewAsType(source, R.id.tv_appraisal_percentage, "field 'tvAppraisalPercentage'", TextView.class);
    target.tvAppraisalPercentageAll = Utils.findRequiredViewAsType(source, R.id.tv_appraisal_percentage_all, "field 'tvAppraisalPercentageAll'", TextView.class);
    target.llAppraisalPercentage = Utils.findRequiredViewAsType(source, R.id.ll_appraisal_percentage, "field 'llAppraisalPercentage'", LinearLayout.class);
    target.tvPerformanceFinish = Utils.findRequiredViewAsType(source, R.id.tv_performance_finish, "field 'tvPerformanceFinish'", TextView.class);
    target.progressBarPerformance = Utils.findRequiredViewAsType(source, R.id.progressBar_performance, "field 'progressBarPerformance'", ProgressBar.class);
    target.ivPerformanceFinish = Utils.findRequiredViewAsType(source, R.id.iv_performance_finish, "field 'ivPerformanceFinish'", ImageView.class);
    target.rlPerformance = Utils.findRequiredViewAsType(source, R.id.rl_performance, "field 'rlPerformance'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssessmentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above and throws instead
    // of nulling the fields again.
    this.target = null;

    target.tvPerformanceAppraisal = null;
    target.tvAppraisalPercentage = null;
    target.tvAppraisalPercentageAll = null;
    target.llAppraisalPercentage = null;
    target.tvPerformanceFinish = null;
    target.progressBarPerformance = null;
    target.ivPerformanceFinish = null;
    target.rlPerformance = null;
  }
}
