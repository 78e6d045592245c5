/*
 * Observes every fragment the framework manages. It logs each lifecycle step, marks each fragment
 * as retained when it is created, and when a fragment is destroyed hands it to the LeakCanary
 * RefWatcher kept in the app component's extras, so a lingering reference gets reported.
 * GlobalConfiguration registers it.
 */
package com.norvenex.yuela.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

public  class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {

        Timber.v(f.toString() + " - onFragmentAttached" );
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.v(f.toString() + " - onFragmentCreated" );

        // A retained fragment keeps its instance and fields across configuration changes. Its view
        // is still destroyed and recreated, so state held only in views is not kept this way.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.v(f.toString() + " - onFragmentViewCreated" );
    }

    @Override

    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.v(f.toString() + " - onFragmentActivityCreated" );
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.v(f.toString() + " - onFragmentStarted" );
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.v(f.toString() + " - onFragmentResumed" );
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.v(f.toString() + " - onFragmentPaused" );
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.v(f.toString() + " - onFragmentStopped" );
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.v(f.toString() + " - onFragmentSaveInstanceState" );
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.v(f.toString() + " - onFragmentViewDestroyed" );
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.v(f.toString() + " - onFragmentDestroyed" );
        //交给 LeakCanary 检测 fragment 是否泄漏
        ( (RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()))).watch(f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.v(f.toString() + " - onFragmentDetached" );
    }
}
