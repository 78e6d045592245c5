/*
 * A RelativeLayout container that the user drags by touch, with the same clamping logic as the
 * image view. onMeasure caches the measured width and height, the screen width, and the screen
 * height minus the status bar. onTouchEvent then turns each finger move past the threshold into a
 * direct layout call inside those limits. The whole container moves as one block and takes its
 * children with it.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.jess.arms.utils.ArmsUtils;

public class DragView extends RelativeLayout {
    /* 屏幕宽度 */
    private int screenWidth;
    /* 屏幕高度 */
    private int screenHeight;
    /* 按下时坐标 */
    private float downX;
    /**
     * The touch point at ACTION_DOWN, relative to this container; moves are measured against it
     * while the container follows the finger.
     */
    private float downY;
    /* 宽 */
    private int width;
    /* 高 */
    private int height;
    /* 上下文 */
    private Context context;
    /* 是否拖动过 */
    private boolean isDrag = false;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Returns the height of the system status bar in pixels, found by its resource name.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are read after super.onMeasure because the measured size is set there.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        screenWidth = ArmsUtils.getScreenWidth(context);
        //减去通知栏高度
        screenHeight = ArmsUtils.getScreenHeidth(context) - getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true while enabled, whatever super answers, so the container owns the
        // gesture from ACTION_DOWN on.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts out as a non-drag.
                    isDrag = false;
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    timber.log.Timber.d("ACTION_MOVE");
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;
                    //移动判断阀值
                    if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                        timber.log.Timber.d("ACTION_MOVE_Drag");
                        isDrag = true;
                        int left = (int) (getLeft() + moveX);
                        int top = (int) (getTop() + moveY);
                        int right = left + width;
                        int bottom = top + height;

                        // Horizontal clamp: if left goes negative, the view is pinned at 0; if
                        // right passes screenWidth, it is pinned there. The width stays the same
                        // either way.
                        if (left < 0) {
                            left = 0;
                            right = left + width;
                        } else if (right > screenWidth) {
                            right = screenWidth;
                            left = right - width;
                        }
                        // Vertical clamp against 0 and screenHeight, where screenHeight already
                        // excludes the status bar.
                        if (top < 0) {
                            top = 0;
                            bottom = top + height;
                        } else if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - height;
                        }
                        // Moves the view by setting its bounds directly; the parent's next layout
                        // pass may undo this.
                        this.layout(left, top, right, bottom);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only the pressed state is cleared on release or cancel; isDrag keeps its
                    // value.
                    setPressed(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

}
