// Stand-in for cn.qqtheme.framework:WheelPicker (DatePicker), which no registry here serves: a
// year/month wheel pair within a start..end range, reporting the confirmed year and month
// ("2020", "03") to its OnYearMonthPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

public class DatePicker extends DateTimePicker {

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private int startYear = 2010;
    private int startMonth = 1;
    private int endYear = 2050;
    private int endMonth = 12;
    private int selectedYear = -1;
    private int selectedMonth = -1;
    private OnYearMonthPickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;

    public DatePicker(Activity activity, int mode) {
        super(activity, mode);
    }

    /**
     * The day is ignored in this stub, unlike WheelPicker, whose date picker also uses the start
     * and end day in its year-month-day mode.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    /**
     * Always builds only year and month wheels, whatever mode was passed, unlike WheelPicker,
     * whose YEAR_MONTH_DAY and MONTH_DAY modes show a day wheel.
     */
    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        yearWheel = new NumberPicker(activity);
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(Math.max(startYear, endYear));
        yearWheel.setWrapSelectorWheel(!cycleDisable);
        yearWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        int year = selectedYear < 0 ? startYear : Math.max(startYear, Math.min(endYear, selectedYear));
        yearWheel.setValue(year);
        monthWheel = new NumberPicker(activity);
        monthWheel.setWrapSelectorWheel(!cycleDisable);
        monthWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        updateMonths(year, selectedMonth < 0 ? 1 : selectedMonth);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonths(newVal, monthWheel.getValue());
            }
        });
        ViewGroup.LayoutParams lp = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.addView(yearWheel, lp);
        row.addView(label("年"));
        row.addView(monthWheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(label("月"));
        return row;
    }

    private TextView label(String text) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(labelTextColor);
        int pad = textPadding >= 0 ? textPadding : 0;
        label.setPadding(pad, 0, pad, 0);
        return label;
    }

    private void updateMonths(int year, int wanted) {
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        if (max < min) {
            max = min;
        }
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(max);
        monthWheel.setValue(Math.max(min, Math.min(max, wanted)));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(yearWheel.getValue()),
                    String.format(Locale.US, "%02d", monthWheel.getValue()));
        }
    }
}
