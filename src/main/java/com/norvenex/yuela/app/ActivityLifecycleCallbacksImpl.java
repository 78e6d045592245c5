/*
 * Applies shared window styling and toolbar setup to every activity through the platform's
 * activity lifecycle callbacks, which GlobalConfiguration registers. On creation it makes the
 * status bar transparent with dark icons (skipping one activity class) and sets the window
 * background and orientation. On the first start it binds the layout's toolbar and back button,
 * and on destruction it clears the intent flag that guards that binding. The remaining callbacks
 * only log.
 */
package com.norvenex.yuela.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvenex.yuela.R;
import com.gyf.immersionbar.ImmersionBar;

import timber.log.Timber;

import java.util.Objects;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The exclusion below compares this value exactly with one string, so only that activity
        // keeps its own status bar styling.
        String localClassName = activity.getLocalClassName();
        if (!TextUtils.equals("com.qiyukf.unicorn.ui.activity.ServiceMessageActivity", localClassName)) {
            ImmersionBar immersionBar = ImmersionBar.with(activity);
            immersionBar.statusBarColor(android.R.color.transparent);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(true, 0.5f);
            // init applies the settings collected above; without it none of them take effect.
            immersionBar.init();
        }
        Timber.i("》》》》》》》》》》》》" + localClassName);
        Timber.v(activity + " - onActivityCreated");
        // Overrides any orientation declared for the activity, letting the system choose.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        activity.getWindow().getDecorView().setBackgroundResource(R.color.bg_app);
        // Runs for every activity, including the one excluded from the styling above.
        ImmersionBar.showStatusBar(activity.getWindow());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.v(activity + " - onActivityStarted");
        //将toolbar与Activity绑定
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            activity.getIntent().putExtra("isInitToolbar", true);
            if (activity.findViewById(R.id.toolbar) != null) {
                // The view with id toolbar must be an androidx Toolbar in AppCompat activities and
                // a platform Toolbar otherwise, or the cast fails. A plain activity below API 21
                // gets no action bar but still gets the title bar offset.
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = ((AppCompatActivity) activity);
                    appCompatActivity.setSupportActionBar(((Toolbar) activity.findViewById(R.id.toolbar)));
                    Objects.requireNonNull(appCompatActivity.getSupportActionBar()).setDisplayShowTitleEnabled(false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar(((android.widget.Toolbar) activity.findViewById(R.id.toolbar)));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
                ImmersionBar.setTitleBar(activity, activity.findViewById(R.id.toolbar));
            }
            if (activity.findViewById(R.id.iv_back) != null) {
                // The back view simply triggers the activity's normal back handling.
                activity.findViewById(R.id.iv_back).setOnClickListener(view -> activity.onBackPressed());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.v(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.v(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.v(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.v(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.v(activity + " - onActivityDestroyed");
        // Removing the flag means an Intent object reused after this instance is gone starts with
        // toolbar binding enabled again.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
