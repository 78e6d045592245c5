/*
 * Application callbacks that MVPArms runs: onCreate gives Timber a Logcat tree and stores a
 * disabled leak watcher in the app component's extras, and the other two hooks do nothing.
 */
package com.norvenex.yuela.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import timber.log.Timber;

/**
 * The app's hooks into the Application's lifecycle (GlobalConfiguration hands it to MVPArms):
 * at start it gives Timber, which the code logs through, a tree that writes to Logcat.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // The count check means a second onCreate call does not plant a second tree, which would
        // print every log line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // FragmentLifecycleCallbacksImpl hands every destroyed fragment to the RefWatcher kept here.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put(
                com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(
                        com.squareup.leakcanary.RefWatcher.class.getName()),
                com.squareup.leakcanary.RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
