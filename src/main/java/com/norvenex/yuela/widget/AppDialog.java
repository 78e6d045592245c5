/*
 * Builds the app's dialogs in code: a white rounded panel with an optional bold title, a text, a
 * thin line and a 48dp row of equal-width text buttons, or a dialog around a layout the caller
 * inflates and fills. The widget classes and show*BtnDialog methods all assemble the panel through
 * textPanel, buttonRow, addButton and addDivider, then size the window through setUp. Each button
 * dismisses its dialog before running the caller's callback. Layout dialogs go through
 * showLayoutDialog instead, which sizes the window by its gravity. Every factory except the two
 * widget constructors calls show() itself.
 */
package com.norvenex.yuela.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/**
 * The app's dialogs: text dialogs with one or two buttons, and dialogs around a layout of the
 * caller's ({@link InitDialogView}) shown at the bottom or in the middle of the screen.
 */
public class AppDialog extends Dialog {

    /**
     * Stands in for any text or title colour passed as 0, and is the colour of the one-button
     * widget's text.
     */
    private static final int COLOR_TEXT = 0xff333333;
    /**
     * Stands in for any button colour passed as 0; also the left button's colour in
     * DoubleButtonWidget.
     */
    private static final int COLOR_BUTTON = 0xff666666;
    /**
     * Right-button colour of the widgets, and the background addButton paints behind a very light
     * button text.
     */
    private static final int COLOR_CONFIRM = 0xfffa445b;
    /**
     * Fills the 1px line under the text and the 1px divider between two buttons.
     */
    private static final int COLOR_LINE = 0xffe6e6e6;

    /** Builds the content of a layout dialog: the layout to inflate and the set-up of its views. */
    public interface InitDialogView {
        /**
         * Inflated with a null parent, so layout_* attributes on the layout's root are not applied
         * by its parent.
         */
        int getLayoutId();

        /**
         * Runs after the window has been sized but before show(), with the inflated root, so the
         * views can be set up before the dialog appears.
         */
        void initView(Dialog dialog, View view);

        /** Runs when the dialog goes away. */
        default void onDismiss() {
        }
    }

    /** The buttons of the show*BtnDialog dialogs; onDismiss runs whenever the dialog goes away. */
    public interface DialogClickListener {
        default void confirm() {
        }

        default void cancel() {
        }

        default void onDismiss() {
        }
    }

    public interface OneButtonOnClickListener {
        void onRightClick();
    }

    public interface DoubleButtonOnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /** The two buttons of the share dialog; the right one hands on its position (1). */
    public interface DoubleButtonOnClickListenerShare {
        void onLeftClick();

        void onRightClick(int position);
    }

    /**
     * Protected, so only the nested widgets create it; the no-title feature is requested here,
     * before any setContentView, as Android requires.
     */
    protected AppDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** A text dialog with one button. */
    public static class OneButtonWidget extends AppDialog {
        OneButtonWidget(Context context, String title, String content, String buttonText,
                        OneButtonOnClickListener listener) {
            super(context);
            // A null-or-empty title is skipped by textPanel, so passing no title gives a text-only
            // panel.
            LinearLayout root = textPanel(context, title, COLOR_TEXT, content, COLOR_TEXT, Gravity.CENTER);
            LinearLayout row = buttonRow(context, root);
            addButton(row, buttonText, COLOR_CONFIRM, v -> {
                dismiss();
                if (listener != null) {
                    listener.onRightClick();
                }
            });
            // Always cancelable by back and outside touch, and centred at 80% of the screen width;
            // no dismiss listener is set.
            setUp(this, root, true, Gravity.CENTER);
        }
    }

    /** A text dialog with a left and a right button. */
    public static class DoubleButtonWidget extends AppDialog {
        /**
         * The two click listeners are called without a null check; the factories of this class
         * always pass lambdas, which check the caller's listener themselves.
         */
        DoubleButtonWidget(Context context, String content, String left, String right,
                           View.OnClickListener leftClick, View.OnClickListener rightClick) {
            super(context);
            LinearLayout root = textPanel(context, null, COLOR_TEXT, content, COLOR_TEXT, Gravity.CENTER);
            LinearLayout row = buttonRow(context, root);
            // The left button keeps COLOR_BUTTON (grey) and the right COLOR_CONFIRM, so the
            // confirm action stands out.
            addButton(row, left, COLOR_BUTTON, v -> {
                dismiss();
                leftClick.onClick(v);
            });
            addDivider(row);
            addButton(row, right, COLOR_CONFIRM, v -> {
                dismiss();
                rightClick.onClick(v);
            });
            setUp(this, root, true, Gravity.CENTER);
        }
    }

    public static OneButtonWidget textOneButton(Context context, String title, String content, String buttonText,
                                                OneButtonOnClickListener listener) {
        return new OneButtonWidget(context, title, content, buttonText, listener);
    }

    public static DoubleButtonWidget textDoubleButton(Context context, String content, String left, String right,
                                                      DoubleButtonOnClickListener listener) {
        return doubleButton(context, content, left, right, listener);
    }

    public static DoubleButtonWidget tipsDialog(Context context, String content, String left, String right,
                                                DoubleButtonOnClickListener listener) {
        return doubleButton(context, content, left, right, listener);
    }

    /**
     * Builds the same dialog as textDoubleButton and tipsDialog; only the name differs.
     */
    public static DoubleButtonWidget openWeChatDialog(Context context, String content, String left, String right,
                                                      DoubleButtonOnClickListener listener) {
        return doubleButton(context, content, left, right, listener);
    }

    public static DoubleButtonWidget openShareDialog(Context context, String content, String left, String right,
                                                     DoubleButtonOnClickListenerShare listener) {
        return new DoubleButtonWidget(context, content, left, right,
                v -> {
                    if (listener != null) {
                        listener.onLeftClick();
                    }
                },
                v -> {
                    if (listener != null) {
                        listener.onRightClick(1);
                    }
                });
    }

    /**
     * Shared by the three plain two-button factories: wraps the listener so a null one gives
     * buttons that only dismiss.
     */
    private static DoubleButtonWidget doubleButton(Context context, String content, String left, String right,
                                                   DoubleButtonOnClickListener listener) {
        return new DoubleButtonWidget(context, content, left, right,
                v -> {
                    if (listener != null) {
                        listener.onLeftClick();
                    }
                },
                v -> {
                    if (listener != null) {
                        listener.onRightClick();
                    }
                });
    }

    /** Shows the caller's layout at the bottom of the screen, full width. */
    public static Dialog showBottomDialog(Context context, boolean cancelable, InitDialogView initDialogView) {
        // BOTTOM makes showLayoutDialog stretch the window to the full width.
        return showLayoutDialog(context, cancelable, initDialogView, Gravity.BOTTOM);
    }

    /** Shows the caller's layout in the middle of the screen. */
    public static Dialog showViewDialog(Context context, boolean cancelable, InitDialogView initDialogView) {
        // CENTER makes showLayoutDialog wrap the window to the layout's own width.
        return showLayoutDialog(context, cancelable, initDialogView, Gravity.CENTER);
    }

    /** A text dialog with one button (confirm); {@code gravity} places the text. */
    public static Dialog showOneBtnDialog(int gravity, Context context, boolean cancelable, String content,
                                          int contentColor, String buttonText, int buttonColor,
                                          DialogClickListener listener) {
        // A plain Dialog rather than an AppDialog, so the no-title feature is requested here by
        // hand before setContentView in setUp.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No title, so the 0 title colour is never used; contentColor 0 falls back to COLOR_TEXT.
        LinearLayout root = textPanel(context, null, 0, content, contentColor, gravity);
        LinearLayout row = buttonRow(context, root);
        // An empty label falls back to 确定; buttonColor 0 gives the grey COLOR_BUTTON.
        addButton(row, orDefault(buttonText, "确定"), buttonColor, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.confirm();
            }
        });
        return show(dialog, root, cancelable, listener);
    }

    /**
     * A text dialog with two buttons: the left one runs the listener's cancel(), the right one its
     * confirm(); a blank label reads 取消 (left) or 确定 (right), so a caller that acts in cancel()
     * names its buttons.
     */
    public static Dialog showTwoBtnCenterDialog(Context context, boolean cancelable, String content, int contentColor,
                                                String left, int leftColor, String right, int rightColor,
                                                DialogClickListener listener) {
        // Passes a null title and colour 0, so textPanel adds no title row.
        return showTwoBtnDialog(context, cancelable, null, 0, content, contentColor, left, leftColor,
                right, rightColor, listener);
    }

    /** As {@link #showTwoBtnCenterDialog}, with a title above the text. */
    public static Dialog showTwoBtnDialog(Context context, boolean cancelable, String title, int titleColor,
                                          String content, int contentColor, String left, int leftColor,
                                          String right, int rightColor, DialogClickListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = textPanel(context, title, titleColor, content, contentColor, Gravity.CENTER);
        LinearLayout row = buttonRow(context, root);
        // Left runs cancel() and right runs confirm(); both dismiss first, so the listener's
        // onDismiss also fires.
        addButton(row, orDefault(left, "取消"), leftColor, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        addDivider(row);
        addButton(row, orDefault(right, "确定"), rightColor, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.confirm();
            }
        });
        return show(dialog, root, cancelable, listener);
    }

    /**
     * Unlike setUp, sizes the window by gravity: BOTTOM gives MATCH_PARENT width, any other
     * gravity WRAP_CONTENT, with height always WRAP_CONTENT.
     */
    private static Dialog showLayoutDialog(Context context, boolean cancelable, InitDialogView initDialogView,
                                           int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(initDialogView.getLayoutId(), null, false);
        dialog.setContentView(view);
        // Fires on every way out (button, back key, outside touch), since Android routes a cancel
        // through dismiss.
        dialog.setOnDismissListener(d -> initDialogView.onDismiss());
        dialog.setCancelable(cancelable);
        // One flag governs both the back key and outside touches; the dialog cannot allow one and
        // block the other.
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, so only the caller's layout shows and its own shape or corners are not
            // boxed in by the default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // After setContentView and the window set-up, so the caller may read or change the window
        // before show().
        initDialogView.initView(dialog, view);
        dialog.show();
        return dialog;
    }

    /**
     * The dismiss listener is set only for a non-null listener, so with no listener nothing runs
     * on dismiss.
     */
    private static Dialog show(Dialog dialog, View root, boolean cancelable, DialogClickListener listener) {
        setUp(dialog, root, cancelable, Gravity.CENTER);
        if (listener != null) {
            dialog.setOnDismissListener(d -> listener.onDismiss());
        }
        dialog.show();
        return dialog;
    }

    /**
     * setContentView must come after requestWindowFeature, which every caller has already done.
     */
    private static void setUp(Dialog dialog, View root, boolean cancelable, int gravity) {
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent window background so the rounded corners of the white GradientDrawable
            // are visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the display width, truncated: a 1080px-wide screen gives 864px; the height
            // follows the content.
            params.width = (int) (root.getResources().getDisplayMetrics().widthPixels * 0.8f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    private static String orDefault(String text, String fallback) {
        // Both null and "" count as empty and take the fallback; a label of only spaces is kept.
        return TextUtils.isEmpty(text) ? fallback : text;
    }

    private static int dp(Context context, float dp) {
        // Converts density-independent pixels by the display density and truncates: 10dp at
        // density 3.0 gives 30px, and at 1.5, 15px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static LinearLayout textPanel(Context context, String title, int titleColor, String content,
                                          int contentColor, int contentGravity) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The corners are rounded only here; the window around the panel is made transparent in
        // setUp.
        background.setCornerRadius(dp(context, 10));
        root.setBackground(background);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            // 0 is the "use default" value, so a fully transparent black passed on purpose also
            // becomes COLOR_TEXT.
            tvTitle.setTextColor(titleColor != 0 ? titleColor : COLOR_TEXT);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            // No bottom padding, since the text below already has 20dp of top padding.
            tvTitle.setPadding(dp(context, 20), dp(context, 20), dp(context, 20), 0);
            root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextColor(contentColor != 0 ? contentColor : COLOR_TEXT);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setGravity(contentGravity);
        tvContent.setPadding(dp(context, 20), dp(context, 20), dp(context, 20), dp(context, 20));
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        // 1px tall whatever the density, separating the text from the button row below.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return root;
    }

    private static LinearLayout buttonRow(Context context, LinearLayout root) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Fixed 48dp high; buttons added to it fill this height.
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
        return row;
    }

    private static void addButton(LinearLayout row, String text, int color, View.OnClickListener click) {
        TextView button = new TextView(row.getContext());
        button.setText(text);
        button.setTextColor(color != 0 ? color : COLOR_BUTTON);
        // Luminance runs from 0 to 1: white 0xffffffff gives 1.0 and takes the red background,
        // while the grey 0xff666666 is about 0.13 and stays on white. Colour 0 is skipped, since
        // it already became grey.
        if (color != 0 && ColorUtils.calculateLuminance(color) > 0.8) {
            // a caller's white word is meant for a button on the brand colour, not on the white panel
            button.setBackgroundColor(COLOR_CONFIRM);
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(click);
        // Width 0 with weight 1 shares the row equally among buttons; with a 1px divider, two
        // buttons each get half of the rest.
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private static void addDivider(LinearLayout row) {
        View line = new View(row.getContext());
        line.setBackgroundColor(COLOR_LINE);
        // Fixed 1px wide, taking no share of the weight given to the buttons.
        row.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
