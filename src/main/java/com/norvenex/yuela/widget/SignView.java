/*
 * Draws a single line glyph chosen by mode: an arrow pointing left, up, right or down, a cross, a
 * horizontal bar, or a plus sign. The constructor reads color, fill, mode and stroke width from
 * styled attributes, and then init builds the Paint from them. onMeasure caches the view size and
 * padding, and onDraw rebuilds a Path from those cached values on every draw. setColor and
 * setwMode change state and invalidate, so the next onDraw picks up the change.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.jess.arms.utils.ArmsUtils;

public class SignView extends View {
    //控件宽度
    int x;
    //控件高度
    int y;

    /**
     * Equal to MODE_LEFT, so a view with no mode attribute draws a left arrow.
     */
    int MODE_NONE = 1;
    //箭头左
    final private static int MODE_LEFT = 1;
    //箭头上
    final private static int MODE_LOWER = 2;
    //箭头右
    final private static int MODE_RIGHT = 3;
    //箭头下
    final private static int MODE_UPPER = 4;
    //叉
    final private static int MODE_CROSS = 5;
    //横线
    final private static int MODE_HORIZONTAL = 6;
    //十字
    final private static int MODE_VERTICAL = 7;


    private Paint paint;

    //箭头模式 默认为1
    int arrowMode;
    /**
     * Default stroke in dp, converted to pixels only when the stroke attribute is absent.
     */
    int STROKE_NONE = 1;
    //线型描边宽度（像素）
    private int strokeW;
    //是否填充
    boolean ISFILL_NONE = false;
    boolean isFill;
    //箭头颜色
    int COLOR_NONE = Color.parseColor("#222222");
    int arrowColor;
    //描边宽度 默认为1
    int arrowstroke;
    //定义箭头绘制使用的路径
    Path path;
    /**
     * Copied only in onMeasure; onDraw uses these cached values rather than reading padding
     * itself.
     */
    int paddingLeft;
    int paddingRight;
    int paddingTop;
    int paddingBottom;

    public SignView(Context context) {
        this(context, null);
    }

    /**
     * Must run after the attributes are read, since the Paint takes arrowColor, isFill and
     * arrowstroke at this point; later changes to isFill or arrowstroke never reach the Paint.
     */
    private void init() {
        paint = new Paint();
        paint.setColor(arrowColor);
        paint.setAntiAlias(true);
        // 填充内部模式
        if (isFill) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        strokeW = arrowstroke;
        paint.setStrokeWidth(strokeW);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Path is reused across draws; without the reset each frame would add its segments to
        // the previous ones.
        path.reset();
        // A mode outside 1 to 7 matches no case, leaving the path empty so nothing is drawn.
        switch (arrowMode) {
            case MODE_LEFT:
                //箭头向左
                path.moveTo(x - paddingRight, paddingTop);
                // The tip is inset by half the stroke width, so with strokeW 4 and no padding it
                // sits at x 2 and the stroke around the point is not cut at the left edge.
                path.lineTo(strokeW / 2 + paddingLeft, y / 2);
                path.lineTo(x - paddingRight, y - paddingBottom);
                break;
            case MODE_LOWER:
                //箭头向上
                path.moveTo(paddingLeft, y - paddingBottom);
                path.lineTo(x / 2, strokeW / 2 + paddingTop);
                path.lineTo(x - paddingRight, y - paddingBottom);
                break;
            case MODE_RIGHT:
                //箭头向右
                path.moveTo(paddingLeft, paddingTop);
                path.lineTo(x - strokeW / 2 - paddingRight, y / 2);
                path.lineTo(paddingLeft, y - paddingBottom);
                break;
            case MODE_UPPER:
                //箭头向下
                path.moveTo(paddingLeft, paddingTop);
                path.lineTo(x / 2, y - strokeW / 2 - paddingBottom);
                path.lineTo(x - paddingRight, paddingTop);
                break;
            case MODE_CROSS:
                //叉号
                path.moveTo(paddingLeft, paddingTop);
                path.lineTo(x - paddingRight, y - paddingBottom);
                path.moveTo(x - paddingRight, paddingTop);
                path.lineTo(paddingLeft, y - paddingBottom);
                break;
            case MODE_HORIZONTAL:
                //横向
                path.moveTo(paddingLeft, y / 2);
                path.lineTo(x - paddingRight, y / 2);
                break;
            case MODE_VERTICAL:
                //十字：竖线加横线
                path.moveTo(x / 2, paddingTop);
                path.lineTo(x / 2, y - paddingBottom);
                path.moveTo(x - paddingRight, y / 2);
                path.lineTo(paddingLeft, y / 2);
                break;
        }
        // Color is reapplied on each draw, which is how setColor takes effect without rebuilding
        // the Paint.
        paint.setColor(arrowColor);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        x = getMeasuredWidth();

        y = getMeasuredHeight();

        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
    }

    public void setColor(int color) {
        this.arrowColor = color;
        invalidate();
    }

    public void setwMode(int mode) {
        this.arrowMode = mode;
        invalidate();
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 color, 1 fill, 2 mode, 3 stroke width; each falls back
        // to its NONE default when unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignView, defStyleAttr, 0);

        //传入样式
        arrowMode = a.hasValue(2) ? a.getInt(2, MODE_NONE) : MODE_NONE;
        //箭头颜色
        arrowColor = a.hasValue(0) ? a.getColor(0, COLOR_NONE) : COLOR_NONE;
        //描边宽度
        arrowstroke = a.hasValue(3) ? (int) a.getDimension(3, STROKE_NONE) : ArmsUtils.dip2px(context, (float) STROKE_NONE);
        //是否填充
        isFill = a.hasValue(1) ? a.getBoolean(1, ISFILL_NONE) : ISFILL_NONE;
        a.recycle();
        init();
    }
}
