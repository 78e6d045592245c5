/*
 * Shows a remaining time as three two-digit fields split by two colon views, all built in a
 * horizontal row. countTime is the single source of truth: setCountTime sets and displays it, and
 * startCountDown hands it to a CountDownTimer that rewrites it on each tick. stopCountDown, and
 * detaching from the window, cancel the timer but keep the last value, so a later start resumes
 * from there. Every setter returns this for chaining and styles only one child view, except
 * setTimeTvSize.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A "hh:mm:ss" countdown: hour, colon, minute, colon, second, each its own text view that the
 * caller styles through the chained setters, counting down from {@link #setCountTime(long)}
 * seconds once started.
 */
public class CountDownView extends LinearLayout {

    /**
     * Gravity presets for the child text views; each pairs one side with centering on the other
     * axis.
     */
    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER),
        GRAVITY_LEFT(Gravity.LEFT | Gravity.CENTER_VERTICAL),
        GRAVITY_RIGHT(Gravity.RIGHT | Gravity.CENTER_VERTICAL),
        GRAVITY_TOP(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
        GRAVITY_BOTTOM(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        private final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final TextView hourTv;
    private final TextView hourColonTv;
    private final TextView minuteTv;
    private final TextView minuteColonTv;
    private final TextView secondTv;
    /**
     * Seconds remaining; never negative, because setCountTime clamps it and the timer code only
     * writes values of 0 or more.
     */
    private long countTime;
    /**
     * Null while idle; only one timer exists at a time, because start cancels the previous one.
     */
    private CountDownTimer timer;
    private CountDownEndListener endListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addTextView("00");
        hourColonTv = addTextView(":");
        minuteTv = addTextView("00");
        minuteColonTv = addTextView(":");
        secondTv = addTextView("00");
    }

    private TextView addTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /** The time left, in seconds. */
    public CountDownView setCountTime(long seconds) {
        // Negative input becomes 0, so -5 shows 00:00:00.
        this.countTime = Math.max(0, seconds);
        show(countTime);
        return this;
    }

    public CountDownView startCountDown() {
        // Cancelling first ensures that a restart never leaves two timers writing to the same
        // views.
        stopCountDown();
        // With no time left, this shows zeros and returns without calling the end listener.
        if (countTime <= 0) {
            show(0);
            return this;
        }
        // The timer takes milliseconds: 90 seconds becomes 90000 ms with a tick every 1000 ms, and
        // the multiplication is done in long.
        timer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display does not drop a second early: 89400 ms left shows 90 s
                // as 00:01:30, and 400 ms shows 1.
                countTime = (millisUntilFinished + 999) / 1000;
                show(countTime);
            }

            @Override
            public void onFinish() {
                // Set to 0 here because the last tick can leave it at 1.
                countTime = 0;
                show(0);
                if (endListener != null) {
                    endListener.onCountDownEnd();
                }
            }
        };
        timer.start();
        return this;
    }

    public CountDownView stopCountDown() {
        if (timer != null) {
            // Cleared so a later stop does nothing; the end listener is not called on cancel.
            timer.cancel();
            timer = null;
        }
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        this.endListener = listener;
        return this;
    }

    private void show(long seconds) {
        // For example, 3725 gives 3725/3600 = 1, then 125/60 = 2, then 3725%60 = 5, shown as
        // 01:02:05; hours do not wrap, so 100 hours shows "100".
        hourTv.setText(String.format(Locale.US, "%02d", seconds / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", seconds % 3600 / 60));
        secondTv.setText(String.format(Locale.US, "%02d", seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updates once the view leaves the window; countTime keeps the last value shown.
        stopCountDown();
    }

    /** The text size (sp) of the whole countdown: the figures and the colons. */
    public CountDownView setTimeTvSize(float sp) {
        for (TextView textView : new TextView[]{hourTv, hourColonTv, minuteTv, minuteColonTv, secondTv}) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        return this;
    }

    // Hour.
    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float sp) {
        hourTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    // Colon after the hour.
    public CountDownView setHourColonTv(String text) {
        hourColonTv.setText(text);
        return this;
    }

    /** Width and height in pixels; 0 leaves that side to the text. */
    public CountDownView setHourColonTvSize(int width, int height) {
        size(hourColonTv, width, height);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String color) {
        hourColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        hourColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    // Minute.
    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        minuteTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Width and height in pixels; 0 leaves that side to the text. */
    public CountDownView setMinuteTvSize(int width, int height) {
        size(minuteTv, width, height);
        return this;
    }

    // Colon after the minute.
    public CountDownView setMinuteColonTv(String text) {
        minuteColonTv.setText(text);
        return this;
    }

    /** Width and height in pixels; 0 leaves that side to the text. */
    public CountDownView setMinuteColonTvSize(int width, int height) {
        size(minuteColonTv, width, height);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String color) {
        minuteColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        minuteColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    // Second.
    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextSize(float sp) {
        secondTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /** Width and height in pixels; 0 leaves that side to the text. */
    public CountDownView setSecondTvSize(int width, int height) {
        size(secondTv, width, height);
        return this;
    }

    private static void size(TextView textView, int width, int height) {
        // The cast holds because addTextView gave every child this LinearLayout's LayoutParams; a
        // width or height of 0 or less becomes WRAP_CONTENT.
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        params.width = width > 0 ? width : LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(params);
    }
}
