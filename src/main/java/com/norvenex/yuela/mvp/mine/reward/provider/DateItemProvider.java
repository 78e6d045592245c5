/*
 * Renders a month-header row in a multi-type list and lets the user change its month. convert
 * writes the entity's date string into the row. A tap opens a year-month picker that runs from
 * January 2019 to the current month, with today's month preselected. A chosen month that differs
 * from the row's text is written back into the entity, and then the whole adapter is refreshed.
 * getContext() is cast to Activity, so the adapter's context must be one.
 */
package com.norvenex.yuela.mvp.mine.reward.provider;

import android.app.Activity;
import android.content.Context;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.DateMultipleEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Calendar;

public class DateItemProvider extends BaseItemProvider<DateMultipleEntity> {
    private Context context;

    public DateItemProvider(Context context){
        this.context = context;
    }

    @Override
    public int getItemViewType() {
        // Type 0 must match the item type the adapter reports for date entities, or these rows are
        // handled by another provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_agent_money_prepay_date;
    }

    @Override
    public void convert(BaseViewHolder helper, DateMultipleEntity data) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_date, data.getDate());
    }

    @Override
    public void onClick(BaseViewHolder helper, android.view.View view, DateMultipleEntity data, int position) {
        // The click goes straight to the picker; a month picked there becomes the row's text.
        onYearMonthPicker(data);
    }

    //处理选择年月
    public void onYearMonthPicker(DateMultipleEntity data) {
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, so one is added to get a 1-based month; in March MONTH
        // is 2 and curMonth is 3.
        int curMonth = calendar.get(Calendar.MONTH)+1;
        int curDay = calendar.get(Calendar.DATE);
        // 1：年月模式
        DatePicker picker = new DatePicker((Activity) getContext(), 1);
        picker.setTextColor(getContext().getResources().getColor(R.color.ff666666));
        picker.setDividerColor(getContext().getResources().getColor(R.color.ff666666));
        picker.setLabelTextColor(getContext().getResources().getColor(R.color.ff666666));
        picker.setSubmitTextColor(getContext().getResources().getColor(R.color.ff666666));
        picker.setCancelTextColor(getContext().getResources().getColor(R.color.ff666666));
        picker.setUseWeight(false);
        picker.setCycleDisable(true);
        picker.setRangeStart(2019, 1, 1);
        // Day 31 closes the range at the end of the current month, so no later month can be
        // chosen.
        picker.setRangeEnd(curYear, curMonth, 31);
        picker.setSelectedItem(curYear, curMonth);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx((Activity) getContext(),15));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // With the strings 2021 and 05 this yields 2021年05月. It must use the same format
                // as the entity's date for the equality check below to spot an unchanged pick.
                String datetmp = year+"年"+month+"月";
                ToastUitl.showShort(datetmp);
                // A month other than the row's becomes the entity's date, and the row shows it.
                if (!datetmp.equals(data.getDate())) {
                    data.setDate(datetmp);
                    // The whole list is redrawn, not only this row, so convert runs again for
                    // every visible row.
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
        picker.show();
    }
}
