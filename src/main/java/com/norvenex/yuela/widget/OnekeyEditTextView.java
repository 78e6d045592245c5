/*
 * Builds a password row in code: an EditText that takes the free width and a clear icon beside it.
 * One TextWatcher shows the icon only while the field has text and reports every change to the
 * listener. A tap on the icon empties the field, so the watcher runs first and the clear callback
 * comes second. onDestroy detaches the watcher and the listener.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A password field with a one-tap clear button: an EditText ({@link #getEtContent()}) and, while
 * it holds text, a clear icon beside it. The listener hears when the field turns empty or not and
 * when the clear button empties it.
 */
public class OnekeyEditTextView extends LinearLayout {

    /** Told about the field's content. */
    public interface OnOnekeyClearListener {
        /** After every change: whether the field is now empty. */
        void onTextChanged(boolean isTextEmpty);

        /** The clear button emptied the field. */
        void onClearKeywords();
    }

    private final EditText etContent;
    private final ImageView ivClear;
    private OnOnekeyClearListener listener;

    /**
     * The watcher is kept in a field so onDestroy can remove the very instance that was added.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // TextUtils.isEmpty is true for zero-length text, so the icon is gone exactly while
            // the field is empty.
            boolean empty = TextUtils.isEmpty(s);
            ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (listener != null) {
                listener.onTextChanged(empty);
            }
        }
    };

    public OnekeyEditTextView(Context context) {
        this(context, null);
    }

    public OnekeyEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnekeyEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        etContent = new EditText(context);
        // With no background, the EditText shows only the row's own look.
        etContent.setBackground(null);
        etContent.setSingleLine(true);
        // Masked password input on one line.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Zero width with weight 1 gives the field all the width the icon leaves over.
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ivClear = new ImageView(context);
        ivClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The field starts empty, so the icon starts hidden.
        ivClear.setVisibility(View.GONE);
        ivClear.setOnClickListener(v -> {
            // setText("") runs the watcher at once: the icon hides and onTextChanged(true) is
            // heard before onClearKeywords.
            etContent.setText("");
            if (listener != null) {
                listener.onClearKeywords();
            }
        });
        addView(ivClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The watcher is added last, after both views exist, so nothing fires while the row is
        // being built.
        etContent.addTextChangedListener(watcher);
    }

    public EditText getEtContent() {
        return etContent;
    }

    public void setListener(OnOnekeyClearListener listener) {
        this.listener = listener;
    }

    /** Drops the listener and the field's watcher (the screen is going). */
    public void onDestroy() {
        // Afterwards typing no longer shows or hides the icon, and no callbacks are made.
        etContent.removeTextChangedListener(watcher);
        listener = null;
    }
}
