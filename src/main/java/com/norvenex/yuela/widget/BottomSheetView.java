/*
 * Turns a Menu into a vertical list of centered 50dp text rows on a white background. Each row
 * asks the listener for its color once, when it is built. On a tap a row reports its item id and
 * then runs afterClick. With a null listener the rows are black and a tap only runs afterClick.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The rows of a bottom sheet built from a menu: one text per menu item.
 */
public class BottomSheetView extends LinearLayout {

    public interface OnBottomSheetItemClickListener {
        void onBottomSheetItemClicked(int itemId);

        /**
         * Queried once per row at construction, so showing different colors later needs a new
         * view.
         */
        int colorIntForItem(int itemId);
    }

    /** A listener that shows every row in black; callers override what they need. */
    public abstract static class OnBottomSheetItemClickListenerAdapter implements OnBottomSheetItemClickListener {
        @Override
        public int colorIntForItem(int itemId) {
            return Color.BLACK;
        }
    }

    public BottomSheetView(Context context, Menu menu, OnBottomSheetItemClickListener listener, Runnable afterClick) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // For example, 50dp is 150 px at density 3.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(listener != null ? listener.colorIntForItem(item.getItemId()) : Color.BLACK);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBottomSheetItemClicked(item.getItemId());
                }
                // afterClick must be non-null; it runs after the listener, and it runs even when
                // there is no listener.
                afterClick.run();
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
    }
}
