/*
 * Binds TimeBean slots through BaseQuickAdapter's convert; the layout passed in must contain
 * tv_time and tv_status.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.TimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The time slots (groups) of today's sale: each shows its start hour and its state text; the
 * checked slot is drawn highlighted.
 */
public class TodaySaleTimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

    public TodaySaleTimeAdapter(int layoutResId, List<TimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TimeBean item) {
        // Only checked == 1 gets the highlight red; any other value, 0 included, uses the dark
        // grey. The same colour is then applied to both texts, so a slot is highlighted as a
        // whole.
        int color = item.getChecked() == 1 ? Color.parseColor("#FA445B") : Color.parseColor("#333333");
        helper.setText(R.id.tv_time, item.getBegin_hour())
                .setTextColor(R.id.tv_time, color)
                .setText(R.id.tv_status, item.getTime_status_text())
                .setTextColor(R.id.tv_status, color);
    }
}
