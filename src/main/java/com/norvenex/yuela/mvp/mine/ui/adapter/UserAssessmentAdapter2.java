/*
 * Shows assessment detail rows whose progress bar has two layers. The bar's max is the achievement
 * value, the primary progress is capped at separate_value, and the secondary progress shows the
 * full current value. The achievement and current values arrive as strings, are parsed as doubles,
 * then truncated to int for the bar.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * 我的界面中->我的绩效考核->考核明细中的适配器
 */
public class UserAssessmentAdapter2 extends BaseQuickAdapter<MineBean.UserAssessmentBean.ListBean, BaseViewHolder> {

    /**
     * Fields are rebound by ButterKnife on each bind and point at the row bound most recently.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_process_value)
    TextView tvProcessValue;
    @BindView(R.id.ll_appraisal_percentage)
    LinearLayout llAppraisalPercentage;
    @BindView(R.id.progressBar_performance)
    ProgressBar progressBarPerformance;

    public UserAssessmentAdapter2(int layoutResId, List<MineBean.UserAssessmentBean.ListBean> data, Context context) {
        super(layoutResId, data);
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        // bound before super's bind, which runs convert on this row's views
        ButterKnife.bind(this, helper.itemView);
        super.onBindViewHolder(helper, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.UserAssessmentBean.ListBean item) {
        tvTitle.setText(item.getTitle());
        tvProcessValue.setText(item.getProcess_value());

        String achiement_value = item.getAchievement_value();
        String current_value = item.getCurrent_value();
        double separate_value = item.getSeparate_value();

        // new Double parses the string and intValue truncates, so "99.9" gives a max of 99; a null
        // or non-numeric string throws and the row is not bound.
        progressBarPerformance.setMax(new Double(achiement_value).intValue());

        if (Double.parseDouble(current_value)<=separate_value){//如果当前值小于等于中间值，则主要进度条显示当前进度
            progressBarPerformance.setProgress(new Double(current_value).intValue());
        }else {//如果当前值大于中间值，则主要进度条显示中值
            progressBarPerformance.setProgress(new Double(separate_value).intValue());
        }

        // Example: with max 100 and separate 60, a current value of 45 gives primary 45 and
        // secondary 45. A current value of 80 gives primary 60 and secondary 80, so only the part
        // past 60 is drawn in the secondary layer.
        progressBarPerformance.setSecondaryProgress(new Double(current_value).intValue());
    }
}
