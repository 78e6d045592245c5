// Stand-in for cn.davidsu:shadow (ShadowHelper), which no registry here serves: gives a view a
// background of a rounded rectangle in the fill colour with a shadow under it.
package cn.davidsu.library;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowHelper {

    public static void setShadowBgForView(View view, ShadowConfig.Builder config) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(config, view.getResources().getDisplayMetrics().density));
    }

    private static class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final float radius;
        private final float shadow;
        private final float offsetY;

        ShadowDrawable(ShadowConfig.Builder config, float density) {
            radius = config.radius * density;
            offsetY = config.offsetY * density;
            shadow = Math.max(radius, offsetY);
            paint.setColor(config.color);
            paint.setShadowLayer(shadow, 0, offsetY, config.shadowColor);
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect b = getBounds();
            rect.set(b.left + shadow, b.top + shadow, b.right - shadow, b.bottom - shadow - offsetY);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
