/*
 * Uses the right compound drawable as the clear button and swaps it in and out while keeping the
 * left, top and bottom drawables. Two inputs drive its visibility: the focus listener records
 * focus, and the text watcher reacts only while the field is focused. onTouchEvent treats a
 * release inside the right drawable's area as a tap on the button.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input field with a clear button at its right end: the button shows while the field has focus
 * and text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    /**
     * Mirrors focus as the focus listener reports it; text set while the field is unfocused leaves
     * the icon hidden.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable; one given in the layout is reused as the icon, otherwise
        // a system close icon is used.
        clearDrawable = drawables[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables needs bounds; the icon is 1.2 times the text size, so 40 px
            // text gives a 48 px icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        // This is the view's own focus listener; a caller's setOnFocusChangeListener replaces it,
        // and the icon then stops following focus.
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            setClearIconVisible(focus && length() > 0);
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking the current right drawable means a tap clears the field only while the icon is
        // showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between width minus total right padding and width minus plain right
            // padding; with width 500, total right padding 80 and right padding 20, x must fall
            // between 420 and 480.
            int right = getWidth() - getTotalPaddingRight();
            if (event.getX() > right && event.getX() < getWidth() - getPaddingRight()) {
                setText("");
            }
        }
        // The event is still passed on, so normal cursor and focus handling happen.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
