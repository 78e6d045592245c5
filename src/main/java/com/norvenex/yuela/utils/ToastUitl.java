/*
 * Wraps Toast.makeText with the Application as context, so callers need no Context, and a call
 * from another thread is posted through a Handler to the main Looper.
 */
package com.norvenex.yuela.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.norvenex.yuela.app.App;

/**
 * Toasts through the Application, from any thread; an empty text shows nothing.
 */
public final class ToastUitl {
    private ToastUitl() {
    }

    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void show(CharSequence message, int duration) {
        // With no App instance yet, the toast is skipped rather than given a null context.
        if (TextUtils.isEmpty(message) || App.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(App.getInstance(), message, duration).show());
        }
    }
}
