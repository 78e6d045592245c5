/*
 * Turns a text view into a sort header: the text from the layout is kept as the label, and
 * setOrder redraws it with an arrow and a highlight colour. toggle moves the order along and
 * returns it, so the caller can sort its list.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A sort header of a goods list (price, discount, sales): tapping the header again flips the
 * order between ascending and descending; the chosen header is drawn highlighted with an arrow.
 */
public class PriceUpDownView extends AppCompatTextView {
    /** No order (header not chosen). */
    public static final int ORDER_NONE = 0;
    public static final int ORDER_ASC = 1;
    public static final int ORDER_DESC = 2;

    private CharSequence label;
    private int order = ORDER_NONE;

    public PriceUpDownView(Context context) {
        this(context, null);
    }

    public PriceUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is taken once, from the text the layout gave, and setOrder always rebuilds
        // from it, so any other setText is lost on the next order change.
        label = getText();
    }

    /** Chooses this header: ascending first, then flips on each call. */
    public int toggle() {
        // NONE and DESC both go to ASC, and ASC goes to DESC, so the first tap on a header always
        // sorts ascending.
        setOrder(order == ORDER_ASC ? ORDER_DESC : ORDER_ASC);
        return order;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
        // Any value other than the three constants gets no arrow but is still drawn in the
        // highlight colour, since only ORDER_NONE picks the plain colour.
        String arrow = order == ORDER_ASC ? " ↑" : order == ORDER_DESC ? " ↓" : "";
        setText(label + arrow);
        setTextColor(order == ORDER_NONE ? Color.parseColor("#333333") : Color.parseColor("#FA445B"));
    }
}
