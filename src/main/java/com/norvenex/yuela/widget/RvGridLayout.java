/*
 * A RelativeLayout that keeps itself square by measuring with the width spec on both axes.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RvGridLayout extends RelativeLayout {
    public RvGridLayout(Context context) {
        super(context);
    }

    /**
     * The given heightMeasureSpec is ignored, so an exact width of 200px yields a 200px height
     * too.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度与宽度相同，保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public RvGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RvGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
