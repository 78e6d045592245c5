/*
 * Overrides both setContentView forms so each is followed by placeAtBottom, which makes the window
 * transparent, anchored to the bottom and full width. Content must be set through one of these
 * overrides for that placement to apply.
 */
package com.norvenex.yuela.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that sits at the bottom of the screen, full width, with the caller's content.
 */
public class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        placeAtBottom();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        placeAtBottom();
    }

    private void placeAtBottom() {
        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame so only the content's
            // own background shows; the changed params are written back with setAttributes so they
            // take effect.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
