/*
 * Renders a date header row and lets the user change that header's month. Tapping the row opens a
 * year-month picker limited to January 2019 through the current month. A pick that differs from
 * the stored text rewrites the entity's date and redraws the whole adapter.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.provider;

import android.app.Activity;
import android.content.Context;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.goodsmoney.adapter.GoodPaymentMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.model.mine.DateMultipleEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Calendar;

public class PaymentDateItemProvider extends BaseItemProvider<DateMultipleEntity> {
    private Context context;
    public PaymentDateItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType() {
        return GoodPaymentMultipleItemRvAdapter.TYPE_DATE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_good_payment_date;
    }

    @Override
    public void convert(BaseViewHolder helper, DateMultipleEntity data) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_date,data.getDate());
    }

    @Override
    public void onClick(BaseViewHolder helper, android.view.View view, DateMultipleEntity data, int position) {
        // Each tap builds and shows a fresh picker bound to this row's entity.
        onYearMonthPicker(data);
    }

    public void onYearMonthPicker(DateMultipleEntity data) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added: in March, MONTH is 2 and mMonth is 3, which
        // matches the picker's 1-based months.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DATE);
        // The provider's getContext() must be an Activity here; any other Context makes this cast
        // throw ClassCastException.
        DatePicker picker = new DatePicker((Activity) getContext(), DateTimePicker.YEAR_MONTH);
        picker.setUseWeight(false);
        picker.setCycleDisable(true);
        // The earliest selectable month is January 2019, and the end is the current year and
        // month, so future months cannot be chosen.
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(mYear, mMonth, 31);
        // The picker opens on the current month, not on the month the row shows.
        picker.setSelectedItem(mYear, mMonth);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx((Activity) getContext(), 15));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Builds the same text shape as the header, e.g. "2019" and "03" give "2019年03月";
                // it is then compared with the stored date as a plain string.
                String time = year + "年" + month + "月";
                ToastUitl.showShort(time);
                if (!time.equals(data.getDate())) {
                    data.setDate(time);
                    // The entity is changed in place, so the whole list is refreshed to redraw the
                    // header; picking the month already shown skips both the update and the
                    // refresh.
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
        picker.show();
    }

}
