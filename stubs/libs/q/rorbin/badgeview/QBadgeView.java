// Stand-in for q.rorbin:badgeview (QBadgeView), which no registry here serves: a badge bound to a
// target view that draws its number (a dot for a negative number, nothing for 0, "99+" above 99)
// over the target's corner, in the colours, size and padding set on it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class QBadgeView extends View {
    private View target;
    private int badgeNumber;
    private String badgeText;
    private float textSize;
    private int gravity = Gravity.END | Gravity.TOP;
    private int backgroundColor = 0xFFE84E40;
    private int textColor = Color.WHITE;
    private float padding;
    private boolean showShadow = true;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final Rect textBounds = new Rect();

    public QBadgeView(Context context) {
        super(context);
        textSize = dp(11);
        padding = dp(5);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    /**
     * Wraps the target in a frame (in the target's place in its parent) and lays this badge over it.
     * A badge bound earlier to the same target is removed.
     */
    public QBadgeView bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        target = targetView;
        // A null target just unbinds the badge here, whereas the library's bindTarget throws
        // IllegalStateException.
        if (targetView == null) {
            return this;
        }
        ViewParent parent = targetView.getParent();
        if (parent instanceof BadgeContainer) {
            BadgeContainer container = (BadgeContainer) parent;
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof QBadgeView) {
                    container.removeViewAt(i);
                }
            }
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            group.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            if (group instanceof RelativeLayout || group instanceof ConstraintLayout) {
                // siblings laid out relative to the target find the frame in its place
                container.setId(targetView.getId());
            }
            group.addView(container, index, lp);
            container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        badgeNumber = number;
        if (number < 0) {
            badgeText = "";
        } else if (number == 0) {
            badgeText = null;
        } else if (number > 99) {
            badgeText = "99+";
        } else {
            badgeText = String.valueOf(number);
        }
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        textSize = isSpValue ? sp(size) : size;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        textColor = color;
        invalidate();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) {
            return;
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        bgPaint.setColor(backgroundColor);
        if (showShadow) {
            bgPaint.setShadowLayer(dp(1), 0, dp(1), 0x33000000);
        } else {
            bgPaint.clearShadowLayer();
        }
        float h;
        float w;
        if (badgeText.isEmpty()) {
            h = w = dp(8);
        } else {
            textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBounds);
            h = textSize + padding;
            w = Math.max(h, textBounds.width() + padding * 2);
        }
        int hg = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vg = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = hg == Gravity.LEFT ? 0 : hg == Gravity.RIGHT ? getWidth() - w : (getWidth() - w) / 2;
        float top = vg == Gravity.TOP ? 0 : vg == Gravity.BOTTOM ? getHeight() - h : (getHeight() - h) / 2;
        badgeRect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(badgeRect, h / 2, h / 2, bgPaint);
        if (!badgeText.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = badgeRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(badgeText, badgeRect.centerX(), baseline, textPaint);
        }
    }

    /** The frame that holds a target and its badge. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
            setClipChildren(false);
        }
    }
}
