/*
 * Builds a small loading dialog entirely in code: a vertical panel with a spinner and a hidden
 * title. It sits on a transparent window that cannot be closed by touching outside.
 * dismissWithAnimation fades the panel for 150 ms and dismisses when the fade ends. The dismissing
 * flag lets only one fade run per showing, and show() clears it so the same dialog can be shown
 * again.
 */
package com.norvenex.yuela.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog of the screens: a spinner on a dark rounded panel with an optional text,
 * shown while a call runs. It does not dim the screen behind it.
 */
public class SweetAlertDialog extends Dialog {
    private final LinearLayout panel;
    private final TextView tvTitle;
    /**
     * True from the start of a fade until the next show(); blocks a second fade.
     */
    private boolean dismissing;

    public SweetAlertDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 16);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        // Keeps the panel at least 100 dp square even when the title is hidden.
        panel.setMinimumWidth(dp(context, 100));
        panel.setMinimumHeight(dp(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(dp(context, 8));
        panel.setBackground(background);
        ProgressBar progressBar = new ProgressBar(context);
        panel.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, dp(context, 8), 0, 0);
        tvTitle.setVisibility(View.GONE);
        panel.addView(tvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(panel);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    /** The text under the spinner; an empty text hides it. */
    public SweetAlertDialog setTitleText(String text) {
        tvTitle.setText(text);
        // Null and empty text both hide the title.
        tvTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public void show() {
        dismissing = false;
        super.show();
    }

    /** Fades the panel out, then dismisses. */
    public void dismissWithAnimation() {
        // Repeated calls during a fade, or a call while the dialog is hidden, do nothing.
        if (dismissing || !isShowing()) {
            return;
        }
        dismissing = true;
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(150);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal is posted instead of run inside the animation callback. isShowing is
                // checked again because the dialog may have been dismissed during the fade.
                panel.post(() -> {
                    if (isShowing()) {
                        SweetAlertDialog.super.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        panel.startAnimation(fadeOut);
    }

    /**
     * Converts dp to pixels and truncates, e.g. 16 dp at density 2.5 gives 40 px.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
