/*
 * An image view that follows the finger while staying inside the screen area below the status bar.
 * onMeasure stores the view's own size and the screen size. onTouchEvent reads those values on
 * each move and repositions the view by calling layout itself, so a measure pass has to run before
 * moves are clamped correctly. isDrag tells whether the last gesture went past the move threshold,
 * so a tap can be told apart from a drag.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.jess.arms.utils.ArmsUtils;

public class DragImageView extends AppCompatImageView {
    /* 屏幕宽度 */
    private int screenWidth;
    /* 屏幕高度 */
    private int screenHeight;
    /* 按下时坐标 */
    private float downX;
    /**
     * The touch point at ACTION_DOWN, in the view's own coordinates; it is not updated on move, so
     * the view shifts until the finger sits at the same spot within it again.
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

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Looks the platform dimension up by name and returns it in pixels.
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
        // The measured size is only valid after super.onMeasure, which is why it is read here.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        screenWidth = ArmsUtils.getScreenWidth(context);
        //减去通知栏高度
        screenHeight = ArmsUtils.getScreenHeidth(context) - getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super is ignored; when enabled this method returns true so every later
        // event of the gesture keeps arriving.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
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

                        // The clamp keeps the width fixed: with screenWidth 1080 and width 200, a
                        // left of 950 gives right 1150, which becomes right 1080 and left 880.
                        if (left < 0) {
                            left = 0;
                            right = left + width;
                        } else if (right > screenWidth) {
                            right = screenWidth;
                            left = right - width;
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + height;
                        } else if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - height;
                        }
                        // Sets the position directly without requesting a layout, so a later
                        // layout pass of the parent may put the view back.
                        this.layout(left, top, right, bottom);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // isDrag is left as set so it can still be read once the gesture has ended.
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
