/*
 * Builds the whole comment input in code: a white row holding one rounded, single-line field,
 * inside a transparent full-width window pinned to the bottom. The window asks for the keyboard to
 * open and for the layout to resize around it, and show moves focus to the field so typing can
 * start at once. Sending is not handled here; callers read the text and react to the send action
 * through getEditText.
 */
package com.norvenex.yuela.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The comment input at the bottom of a note: one field whose keyboard action is "send" (the
 * screen listens to it through {@link #getEditText()}); the hint says whom the reply goes to.
 */
public class CommentDialog extends Dialog {
    private final EditText editText;

    public CommentDialog(Context context, int themeResId, String hint) {
        // themeResId goes straight to Dialog, so the window style comes from the caller.
        super(context, themeResId);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * density);
        // For example, at density 2 this gives 24 px at the sides and 12 px at the top and bottom.
        root.setPadding(padding, padding / 2, padding, padding / 2);
        editText = new EditText(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xfff6f6f6);
        background.setCornerRadius(16 * density);
        editText.setBackground(background);
        editText.setPadding(padding, padding / 2, padding, padding / 2);
        editText.setHint(hint);
        // The one-argument setTextSize uses sp units.
        editText.setTextSize(14);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // A single line with a plain text input type lets the keyboard show a send action instead
        // of a newline key.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // The keyboard opens along with the dialog, and ADJUST_RESIZE shrinks the window so
            // the bottom-anchored field sits above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void show() {
        super.show();
        // Called after super.show so the field is attached and can take focus.
        editText.requestFocus();
    }
}
