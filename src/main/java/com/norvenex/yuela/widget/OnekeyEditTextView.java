package com.norvenex.yuela.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * An input field with a one-tap clear button beside it; the button shows while there is text,
 * and the listener hears whether the field is empty after every change. The layout's
 * android:hint and android:inputType go to the field.
 */
public class OnekeyEditTextView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText etContent;
    private final ImageView ivClear;
    private final TextWatcher watcher;
    private OnOnekeyClearListener listener;

    public interface OnOnekeyClearListener {
        void onTextChanged(boolean isTextEmpty);
    }

    public OnekeyEditTextView(Context context) {
        this(context, null);
    }

    public OnekeyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        etContent = new EditText(context);
        etContent.setBackground(null);
        etContent.setSingleLine(true);
        if (attrs != null) {
            int hintRes = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
            if (hintRes != 0) {
                etContent.setHint(hintRes);
            } else {
                etContent.setHint(attrs.getAttributeValue(ANDROID_NS, "hint"));
            }
            int inputType = attrs.getAttributeIntValue(ANDROID_NS, "inputType", 0);
            if (inputType != 0) {
                etContent.setInputType(inputType);
            }
        }
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ivClear = new ImageView(context);
        ivClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        ivClear.setVisibility(GONE);
        ivClear.setOnClickListener(v -> etContent.setText(""));
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(ivClear, new LayoutParams(size, size));
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s);
                ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (listener != null) {
                    listener.onTextChanged(empty);
                }
            }
        };
        etContent.addTextChangedListener(watcher);
    }

    public EditText getEtContent() {
        return etContent;
    }

    public void setListener(OnOnekeyClearListener listener) {
        this.listener = listener;
    }

    /** Lets go of the listener when the screen goes. */
    public void onDestroy() {
        etContent.removeTextChangedListener(watcher);
        listener = null;
    }
}
