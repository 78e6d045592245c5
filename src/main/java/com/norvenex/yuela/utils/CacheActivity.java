/*
 * Keeps a shared static list of activities; addActivity registers each screen once, and
 * finishActivity finishes every listed one still open, then empties the list.
 */
package com.norvenex.yuela.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The screens of one flow (login, registration): each adds itself, and the end of the flow
 * finishes them all at once.
 */
public final class CacheActivity {
    public static List<Activity> activityList = new LinkedList<>();

    private CacheActivity() {
    }

    public static void addActivity(Activity activity) {
        // Skips an activity that is already listed, so repeated calls keep a single entry.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static void finishActivity() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
