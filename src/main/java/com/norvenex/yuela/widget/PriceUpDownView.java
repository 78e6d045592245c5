package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A sort header of the brand page (price, discount, sales): a text the screen marks as the chosen
 * sort.
 */
public class PriceUpDownView extends AppCompatTextView {
    public PriceUpDownView(Context context) {
        super(context);
    }

    public PriceUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceUpDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
