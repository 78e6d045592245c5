package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Places children left to right and starts a new row when the next child's margin box would pass
 * the available width.
 */
public class FlowLayout extends ViewGroup {
    // Each child's bounds from the last measure pass, by child index (the children's tags stay
    // their users' own: the SKU dialogs keep attribute ids there).
    private final List<Rect> childRects = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 真正放置子view的函数
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // The Rect is set by compute during onMeasure, so a layout pass needs a measure
            // pass first.
            Rect childRect = childRects.get(i);
            childAt.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //1、测量所有子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //获得测量宽度
        int measureWithWidth = MeasureSpec.getSize(widthMeasureSpec);
        //获得测量高度
        int measureWithHeight = MeasureSpec.getSize(heightMeasureSpec);
        //获得测量宽度的模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //获得测量高度的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // compute writes each child's bounds into childRects. It must run after measureChildren,
        // because it reads the measured sizes that call fills in.
        Map<String, Integer> map = compute(measureWithWidth - getPaddingRight());
        int resultWidth = 0, resultHeight = 0;
        // In UNSPECIFIED mode the width branches don't run, so the width stays 0; the height
        // wraps the rows (a scroll container measures its content unspecified).
        if (widthMode == MeasureSpec.EXACTLY) {
            //match_parent 或固定尺寸
            resultWidth = measureWithWidth;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //wrap_content
            resultWidth = map.get("allChildWidth");
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            //match_parent 或固定尺寸
            resultHeight = measureWithHeight;
        } else {
            //wrap_content
            resultHeight = map.get("allChildHeight");
        }
        setMeasuredDimension(resultWidth, resultHeight);
    }

    /**
     * @param parentWidth ：这个组件已消化padding现在可以使用的宽度
     * @return 返回值中含有所有放置子view所需要的宽度，和所有放置子view所需要的高度
     */
    private Map<String, Integer> compute(int parentWidth) {
        //记录是否在第一行
        boolean isFirstRow = true;

        int childTop = getPaddingTop();
        int childLeft = getPaddingLeft();
        int maxAllChildHeight = 0;
        childRects.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            //本身所需要的宽度
            int childMeasuredWidth = childAt.getMeasuredWidth();
            //本身所需要的高度
            int childMeasuredHeight = childAt.getMeasuredHeight();
            //获得leftMargin、rightMargin、topMargin、bottomMargin
            //MarginLayoutParams是用来记录Margin数据的
            MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            //需要的宽度
            int childMeasuredWidthAll = layoutParams.leftMargin + layoutParams.rightMargin + childMeasuredWidth;
            //需要的高度
            int childMeasuredHeightAll = layoutParams.topMargin + layoutParams.bottomMargin + childMeasuredHeight;
            // maxAllChildHeight is raised by this child only after the wrap check, so a child that
            // wraps has its height counted in the row it starts.
            if (childLeft + childMeasuredWidthAll > parentWidth) {
                childLeft = getPaddingLeft();
                childTop += maxAllChildHeight;//换行
                maxAllChildHeight = childMeasuredHeightAll;
                isFirstRow = false;
            }
            //记录最高的子View
            maxAllChildHeight = Math.max(maxAllChildHeight, childMeasuredHeightAll);
            // For example, with childLeft 10, leftMargin 4, rightMargin 6 and width 50, the Rect
            // spans 14 to 64 and childLeft then moves to 70.
            int childLeftWithMargin = childLeft + layoutParams.leftMargin;
            int childToTopWithMargin = childTop + layoutParams.topMargin;
            int childRightWithMargin = childLeft + childMeasuredWidthAll - layoutParams.rightMargin;
            int childBottomWithMargin = childTop + childMeasuredHeightAll - layoutParams.bottomMargin;
            childRects.add(new Rect(childLeftWithMargin, childToTopWithMargin, childRightWithMargin, childBottomWithMargin));
            childLeft += childMeasuredWidthAll;

        }

        Map<String, Integer> map = new HashMap<>();
        // If nothing wrapped, the width is where the single row ends. Otherwise it is the full
        // available width.
        if (isFirstRow) {//如果内容可以在第一行放下
            map.put("allChildWidth", childLeft);
        } else {//如果一行放不下
            map.put("allChildWidth", parentWidth);
        }
        // childTop only counts rows that were finished by a wrap, so the last row's height is
        // added here.
        map.put("allChildHeight", childTop + maxAllChildHeight + getPaddingBottom());
        return map;
    }

    // Children are laid out with their margins, so they carry MarginLayoutParams (also when
    // they come from a layout file or are added without parameters).
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
