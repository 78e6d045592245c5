// Stand-in for MVPArms' AppManager: the list of live activities (kept by ActivityLifecycle), the current/top one, starting and ending them.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    /** Intent extra: an activity started with it set to true is not added to the list. */
    public static final String IS_NOT_ADD_ACTIVITY_LIST = "is_not_add_activity_list";
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private List<Activity> mActivityList;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) sAppManager = new AppManager();
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        if (mApplication != application) release(); // a new Application starts with no activities
        this.mApplication = application;
        return sAppManager;
    }

    /**
     * This stub shows a Toast, falling back to the Application when no activity is known; MVPArms
     * shows a Snackbar on the activity's content view on the main thread, and shows nothing
     * without an activity.
     */
    public void showSnackbar(String message, boolean isLong) {
        Activity activity = getCurrentActivity() == null ? getTopActivity() : getCurrentActivity();
        android.content.Context context = activity != null ? activity : mApplication;
        if (context == null) return;
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void startActivity(Class activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void release() {
        if (mActivityList != null) mActivityList.clear();
        mCurrentActivity = null;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Activity getTopActivity() {
        List<Activity> list = getActivityList();
        synchronized (AppManager.class) {
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    public List<Activity> getActivityList() {
        if (mActivityList == null) mActivityList = new LinkedList<>();
        return mActivityList;
    }

    public void addActivity(Activity activity) {
        synchronized (AppManager.class) {
            List<Activity> activities = getActivityList();
            if (!activities.contains(activity)) activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (AppManager.class) {
            if (mActivityList != null) mActivityList.remove(activity);
        }
    }

    public void killActivity(Class<?> activityClass) {
        List<Activity> activities;
        synchronized (AppManager.class) {
            activities = new ArrayList<>(getActivityList());
        }
        for (Activity activity : activities) {
            if (activity.getClass().equals(activityClass)) activity.finish();
        }
    }

    public void killAll() {
        List<Activity> activities;
        synchronized (AppManager.class) {
            activities = new ArrayList<>(getActivityList());
            getActivityList().clear();
        }
        for (Activity activity : activities) activity.finish();
    }

    /**
     * Here the process keeps running once the activities are finished and the list is cleared;
     * MVPArms' appExit also kills the process.
     */
    public void appExit() {
        killAll();
        release();
    }
}
