/*
 * Shows a price as two TextViews built in code, the sign on the left and the amount on the right,
 * in one horizontal row. Their starting texts come straight from the layout's attributes, and the
 * setters later change text, colour and typeface on either side. Both int colour setters go
 * through resolveColor, so callers may pass either a colour value or a colour resource id.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvenex.yuela.common.MyUtils;

/**
 * A price: the currency sign (left text, "¥" unless the layout gives {@code app:leftText}) followed
 * by the amount (right text), on one baseline.
 */
public class MoneyTextView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView tvLeft;
    private final TextView tvRight;

    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        // Baseline alignment lets the 12sp sign and the 18sp amount share one text baseline rather
        // than lining up the bottoms of their boxes.
        setBaselineAligned(true);
        tvLeft = new TextView(context);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvLeft.setTextColor(0xfffa445b);
        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvRight.setTextColor(0xfffa445b);
        // Attributes are read raw from the AttributeSet under the res-auto namespace, with no
        // styleable, so the value is taken as given.
        String left = attrs != null ? attrs.getAttributeValue(APP_NS, "leftText") : null;
        tvLeft.setText(left != null ? left : "¥");
        String right = attrs != null ? attrs.getAttributeValue(APP_NS, "rightText") : null;
        // Without rightText the amount starts empty until setRightText is called.
        if (right != null) {
            tvRight.setText(right);
        }
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
    }

    /** A colour value, or a colour resource id (the callers hand in both). */
    public void setRightTextColor(int color) {
        tvRight.setTextColor(resolveColor(color));
    }

    /** A colour value, or a colour resource id (the callers hand in both). */
    public void setLeftTextColor(int color) {
        tvLeft.setTextColor(resolveColor(color));
    }

    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot parse, and nothing here
     * catches it.
     */
    public void setRightTextColorString(String color) {
        tvRight.setTextColor(Color.parseColor(color));
    }

    public void setLeftTextColorString(String color) {
        tvLeft.setTextColor(Color.parseColor(color));
    }

    /** Sets the amount in the app's price typeface. */
    public void setRightTypeface() {
        tvRight.setTypeface(MyUtils.getTypeface(getContext()));
    }

    /** Sets the currency sign in the app's price typeface. */
    public void setLeftTypeface() {
        tvLeft.setTypeface(MyUtils.getTypeface(getContext()));
    }

    /**
     * A number whose top byte is 0x7f and whose type byte is not zero is taken as a resource id
     * and looked up, so 0x7f060012 is resolved while 0xff000000 comes back unchanged. A colour
     * that only looks like an id, such as one with alpha 0x7f, makes the lookup throw, and the
     * catch then returns it as a colour.
     */
    private int resolveColor(int color) {
        // Resource ids of the app are 0x7fXXXXXX; anything else is a colour value.
        if ((color >>> 24) == 0x7f && (color & 0x00ff0000) != 0) {
            try {
                return ContextCompat.getColor(getContext(), color);
            } catch (RuntimeException notAResource) {
                return color;
            }
        }
        return color;
    }
}
