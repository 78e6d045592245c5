/*
 * Reserves a strip of dividerHeight pixels after every item, the last one included, and paints it
 * in one solid colour. getItemOffsets makes the room and onDraw fills exactly that room for each
 * child attached at the time. Because it draws before the items, the strip lies under them.
 */
package com.norvenex.yuela.mvp.mine.reward.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for the divider the older PictureSelector shipped (com.luck.picture.lib.decoration
 * .RecycleViewDivider, absent from the served version), as AgentMoneyNormalFragment calls it: a
 * gap of dividerHeight pixels in dividerColor after each row (below it for a vertical list, right
 * of it for a horizontal one).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value gives the horizontal
     * layout.
     */
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Colour and fill style are fixed here, so the divider cannot change colour after
     * construction.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offset goes below each vertical item and to the right of each horizontal one, making
        // the gap that onDraw paints.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently attached are visited, so rows scrolled off screen cost nothing
        // to draw.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Example: a child with bottom 300 and dividerHeight 2 gets a rect from y 300 to
                // 302 across the child's width, the same space its offset reserved.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
