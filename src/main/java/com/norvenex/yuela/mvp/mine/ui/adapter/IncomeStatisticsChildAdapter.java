/*
 * Shows one IncomeStatisticsBean.ListBean per row as three text fields (a prefix, a value and a
 * title) and makes the prefix view visible.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IncomeStatisticsChildAdapter extends BaseQuickAdapter<IncomeStatisticsBean.ListBean, BaseViewHolder> {
    public IncomeStatisticsChildAdapter(int layoutResId, List<IncomeStatisticsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeStatisticsBean.ListBean item) {

        // Each field is copied from its bean getter with no formatting, so the prefix and the
        // value appear exactly as the bean holds them.
        helper.setText(R.id.tvPrice, item.getValue_prefix());
        helper.setText(R.id.tvValue, item.getValue());
        helper.setText(R.id.tv_title, item.getTitle());

        // The prefix view is shown on every bind, so it stays visible even if the layout starts it
        // hidden.
        TextView view = helper.getView(R.id.tvPrice);
        view.setVisibility(View.VISIBLE);
    }
}
