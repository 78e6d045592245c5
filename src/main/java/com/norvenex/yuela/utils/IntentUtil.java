/*
 * Wraps startActivity and startActivityForResult: every plain start funnels through
 * startActivity(Context, Intent), which adds NEW_TASK when the context is not an activity.
 */
package com.norvenex.yuela.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts the app's screens.
 */
public final class IntentUtil {
    private IntentUtil() {
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting from a non-activity context without this flag throws at runtime.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle just starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(context, intent);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Caller flags are added, not replacing existing ones; NEW_TASK may still be added
        // afterwards.
        intent.addFlags(flags);
        startActivity(context, intent);
    }

    /** Starts a screen whose result comes back to the activity's onActivityResult. */
    public static void startActivityFroResultWithAnim(Activity activity, Intent intent, int requestCode) {
        // No transition is set here; requestCode is what identifies the reply in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts a screen whose result comes back to the fragment's onActivityResult. */
    public static void startActivityFroResultWithAnim(Fragment fragment, Intent intent, int requestCode) {
        // Requires the fragment to be attached to an activity.
        fragment.startActivityForResult(intent, requestCode);
    }
}
