/*
 * Connects IncomeStatisticsHolder's five @BindView fields to views found by id under source, and
 * nulls them in unbind. All lookups are required: a missing id or a mismatched view type throws,
 * with the field named in the message. target is held only so unbind can clear those same fields,
 * and unbind works once per binding.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class IncomeStatisticsHolder_ViewBinding implements Unbinder {
  private IncomeStatisticsHolder target;

  @UiThread
  public IncomeStatisticsHolder_ViewBinding(IncomeStatisticsHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStatisticsTodayTip = Utils.findRequiredViewAsType(source, R.id.iv_statistics_today_tip, "field 'ivStatisticsTodayTip'", ImageView.class);
    target.tvStatisticsTodayGold = Utils.findRequiredViewAsType(source, R.id.tv_statistics_today_gold, "field 'tvStatisticsTodayGold'", TextView.class);
    // The holder's setData calls setLayoutManager on this view without a null check, which relies
    // on this required lookup having succeeded.
    target.rlvStatisticsToday = Utils.findRequiredViewAsType(source, R.id.rlv_statistics_today, "field 'rlvStatisticsToday'", RecyclerView.class);
    target.llStatisticsToday = Utils.findRequiredViewAsType(source, R.id.ll_statistics_today, "field 'llStatisticsToday'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeStatisticsHolder target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStatisticsTodayTip = null;
    target.tvStatisticsTodayGold = null;
    target.rlvStatisticsToday = null;
    target.llStatisticsToday = null;
  }
}
