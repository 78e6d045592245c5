/*
 * Shows assessment periods as rows holding a title, a progress bar and current and target values.
 * Each bind first runs ButterKnife to point the adapter's @BindView fields at that row's views.
 * Then BaseQuickAdapter's bind calls convert, which writes through those fields. The fields belong
 * to the adapter, not the holder, so they refer to the row bound last, and convert depends on
 * running inside that same onBindViewHolder call.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 我的界面中，绩效考核页面，账期列表的适配器
 */
public class UserAssessmentAdapter extends BaseQuickAdapter<MineBean.UserAssessmentBean.ListBean, BaseViewHolder> {

    /**
     * Set by UserAssessmentAdapter_ViewBinding on every ButterKnife.bind; if any of these ids is
     * missing from the row layout, that bind throws.
     */
    @BindView(R.id.tv_performance_appraisal)
    TextView tvPerformanceAppraisal;
    @BindView(R.id.tv_appraisal_percentage)
    TextView tvAppraisalPercentage;
    @BindView(R.id.tv_appraisal_percentage_all)
    TextView tvAppraisalPercentageAll;
    @BindView(R.id.ll_appraisal_percentage)
    LinearLayout llAppraisalPercentage;
    @BindView(R.id.tv_performance_finish)
    TextView tvPerformanceFinish;
    @BindView(R.id.progressBar_performance)
    ProgressBar progressBarPerformance;
    @BindView(R.id.iv_performance_finish)
    ImageView ivPerformanceFinish;
    @BindView(R.id.rl_performance)
    RelativeLayout rlPerformance;


    public UserAssessmentAdapter(int layoutResId, List<MineBean.UserAssessmentBean.ListBean> data, Context context) {
        super(layoutResId, data);
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        // Must come before the super call, which invokes convert; otherwise convert would write to
        // the previous row's views, or hit null fields on the first bind.
        ButterKnife.bind(this, helper.itemView);
        super.onBindViewHolder(helper, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.UserAssessmentBean.ListBean item) {
        tvPerformanceAppraisal.setText(item.getTitle());
        progressBarPerformance.setProgress(item.getProcess_percent());
        tvAppraisalPercentage.setText(item.getCurrent_value() + "");
        // Current and target values sit in separate views, for example "80" next to "/100".
        tvAppraisalPercentageAll.setText("/" + item.getAchievement_value());

        // Statuses 1 and 2 keep the bar opaque and status 3 halves its alpha; any other status
        // leaves the alpha the recycled view last had.
        int status = item.getAssessment_status();
        switch (status) {
            case 1:
                progressBarPerformance.setAlpha(1f);
                break;
            case 2:
                progressBarPerformance.setAlpha(1f);
                break;
            case 3:
                progressBarPerformance.setAlpha(0.5f);
                break;
            default:
                break;
        }
    }
}
