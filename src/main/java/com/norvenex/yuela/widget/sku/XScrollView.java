/*
 * A ScrollView with only the two standard constructors and no behaviour of its own, so layouts and
 * code can refer to it by this class name.
 */
package com.norvenex.yuela.widget.sku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling box the SKU dialogs move their attribute rows into when those grow taller than
 * 70% of the screen.
 */
public class XScrollView extends ScrollView {

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
