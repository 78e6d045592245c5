/*
 * Shows one statistics entry per row, putting the entry's value in tv_pay and its title in
 * tv_child.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.StatisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FriendStatisticsChildAdapter extends BaseQuickAdapter<StatisticsBean, BaseViewHolder> {
    public FriendStatisticsChildAdapter(int layoutId, List<StatisticsBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBean itemBean) {
        helper.setText(R.id.tv_pay, itemBean.getValue());
        helper.setText(R.id.tv_child, itemBean.getTitle());

        // tv_value is forced visible on every bind; its text comes from the layout, not from the
        // bean.
        TextView layoutParams = helper.getView(R.id.tv_value);
        layoutParams.setVisibility(View.VISIBLE);

    }
}
