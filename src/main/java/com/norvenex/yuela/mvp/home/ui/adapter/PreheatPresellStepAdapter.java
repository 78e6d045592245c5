/*
 * Draws a presale timeline with one step per row: a date, a title, a line and a dot. Steps whose
 * percent is at or below the threshold given to the constructor get a 1.5 dp line and a 6 dp dot.
 * Steps above the threshold keep the heights they already have.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class PreheatPresellStepAdapter extends BaseQuickAdapter<DoubleElevenPresellBean.PresellStepBean.ListBean, BaseViewHolder> {

    private Context context;
    int percentThreshold;

    public PreheatPresellStepAdapter(Context context, int layoutResId, List<DoubleElevenPresellBean.PresellStepBean.ListBean> data, int percentThreshold) {
        super(layoutResId, data);
        ArmsUtils.obtainAppComponentFromContext(App.getInstance())
                .imageLoader();
        this.context = context;
        this.percentThreshold = percentThreshold;
    }

    /**
     * Requires the line's parent to be a LinearLayout, because its layout params are cast to
     * LinearLayout.LayoutParams; on a screen with density 2 the height becomes 3 px.
     */
    private void setLineHeight(View viewLine) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewLine.getLayoutParams();
        layoutParams.height = ArmsUtils.dip2px(context, 1.5f);
        viewLine.setLayoutParams(layoutParams);
        viewLine.requestLayout();
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int position) {
        super.onItemViewHolderCreated(viewHolder, position);

    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleElevenPresellBean.PresellStepBean.ListBean item) {
        TextView tvDate = helper.findView(R.id.tv_date);
        TextView tvTitle = helper.findView(R.id.tv_title);
        //两条线
        View viewLine = helper.findView(R.id.view_line);
        View viewLineShadow = helper.findView(R.id.view_line_shadow);
        //原点
        View viewBar = helper.findView(R.id.view_bar);

        tvDate.setText(item.getDate());
        tvTitle.setText(item.getTitle());
        // With a threshold of 50, a step at 50 takes this branch, while a step at 51 does not and
        // keeps its current heights.
        if (item.getPercent() <= percentThreshold) {
            setLineHeight(viewLine);
            // The same cast rule as in setLineHeight applies, so the dot's parent must be a
            // LinearLayout; at density 2 the dot becomes 12 px tall.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBar.getLayoutParams();
            layoutParams.height = ArmsUtils.dip2px(context, 6f);
            viewBar.setLayoutParams(layoutParams);
            viewBar.requestLayout();
        }
    }
}
