// Stand-in for cn.qqtheme.framework:WheelPicker (DateTimePicker), which no registry here serves:
// the date picker's modes and its bottom sheet with a cancel/confirm bar over the wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DateTimePicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    protected final Activity activity;
    protected final int mode;
    protected int textColor = 0xFF0288CE;
    protected int dividerColor = 0xFF83CDE6;
    protected int labelTextColor = 0xFF0288CE;
    protected int submitTextColor = 0xFF0288CE;
    protected int cancelTextColor = 0xFF0288CE;
    protected boolean useWeight = true;
    protected boolean cycleDisable;
    protected boolean topLineVisible = true;
    protected int textPadding = -1;
    private Dialog dialog;

    protected DateTimePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * This stub stores textColor but never applies it to the wheels, unlike WheelPicker, which
     * colours the wheel text with it.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /** The wheels row. */
    protected abstract View makeCenterView();

    /** Reports the picked value. */
    protected abstract void onSubmit();

    public void show() {
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(cancelTextColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setPadding(pad, pad, pad, pad);
        submit.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(dividerColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(makeCenterView());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        dialog.show();
    }
}
