/*
 * Builds a tab view entirely in code: a fixed-size frame holds the icon, with the badge pinned to
 * its top-end corner, and a label sits below the frame. The constructor reads each app attribute
 * from the raw AttributeSet, either as a resource reference or as a literal, and keeps the field
 * default when neither is usable. setStatus switches the icon and label color between the two
 * states. setUnreadNum shows or hides the badge without regard to selection.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a {@link BottomBarLayout}: an icon over a text, with a red unread badge. The layout
 * gives it {@code app:iconNormal}, {@code app:iconSelected}, {@code app:itemText},
 * {@code app:textColorNormal}, {@code app:textColorSelected} and {@code app:itemTextSize}.
 */
public class BottomBarItem extends LinearLayout {
    /**
     * Namespace in which the app attributes are looked up; attributes written under any other
     * namespace are not read.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final ImageView icon;
    private final TextView text;
    private final TextView badge;
    /**
     * Drawable resource ids; 0 means the attribute was absent, and setStatus then leaves the image
     * as it is.
     */
    private int iconNormal;
    private int iconSelected;
    /**
     * Opaque ARGB defaults, kept when the layout gives no color or one that does not parse.
     */
    private int textColorNormal = 0xff999999;
    private int textColorSelected = 0xfffa445b;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout iconFrame = new FrameLayout(context);
        icon = new ImageView(context);
        // Dip to pixels: on a density-2 screen the icon is 48 px square.
        int iconSize = (int) (24 * density);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        // The badge is 14dp tall with a 7dp corner radius, so a one-digit badge at its 14dp
        // minimum width is a circle, and longer text stretches it into a pill.
        badge.setMinWidth((int) (14 * density));
        badge.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xffff0000);
        red.setCornerRadius(7 * density);
        badge.setBackground(red);
        // Stays hidden until setUnreadNum gets a positive number.
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, (int) (14 * density), Gravity.TOP | Gravity.END);
        iconFrame.addView(badge, badgeParams);
        // The 40x28dp frame is larger than the 24dp icon, which leaves room for the badge in the
        // top-end corner.
        addView(iconFrame, new LayoutParams((int) (40 * density), (int) (28 * density)));

        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            iconNormal = attrs.getAttributeResourceValue(APP_NS, "iconNormal", 0);
            iconSelected = attrs.getAttributeResourceValue(APP_NS, "iconSelected", 0);
            int textRes = attrs.getAttributeResourceValue(APP_NS, "itemText", 0);
            // A reference such as a string resource is resolved through the context; otherwise the
            // literal attribute value is used, which is null when the attribute is absent.
            text.setText(textRes != 0 ? context.getText(textRes) : attrs.getAttributeValue(APP_NS, "itemText"));
            textColorNormal = color(context, attrs, "textColorNormal", textColorNormal);
            textColorSelected = color(context, attrs, "textColorSelected", textColorSelected);
            String size = attrs.getAttributeValue(APP_NS, "itemTextSize");
            // Only values ending in "sp" are honoured: "12sp" gives 12, while "12dp" or a
            // dimension reference keeps the 10sp default.
            if (size != null && size.endsWith("sp")) {
                try {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size.substring(0, size.length() - 2)));
                } catch (NumberFormatException ignored) {
                    // keeps the default size
                }
            }
        }
        // Applies the unselected icon and color once every attribute is read; without this call
        // the view starts with no icon and the TextView's default color.
        setStatus(false);
    }

    private static int color(Context context, AttributeSet attrs, String name, int fallback) {
        // Tries a resource reference first, then a literal starting with "#"; anything else,
        // including a literal that fails to parse, returns fallback.
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return context.getResources().getColor(res);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        if (value != null && value.startsWith("#")) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException ignored) {
                // falls back
            }
        }
        return fallback;
    }

    /** Shows this tab as the chosen one or not. */
    public void setStatus(boolean selected) {
        // Uses the normal icon when no selected icon was given, so a tab with only iconNormal
        // still shows an image when chosen.
        int iconRes = selected && iconSelected != 0 ? iconSelected : iconNormal;
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        text.setTextColor(selected ? textColorSelected : textColorNormal);
    }

    /** The number on the badge; 0 hides it, above 99 shows "99+". */
    public void setUnreadNum(int num) {
        if (num <= 0) {
            badge.setVisibility(GONE);
        } else {
            // For example, 5 shows "5" and 150 shows "99+".
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setVisibility(VISIBLE);
        }
    }
}
