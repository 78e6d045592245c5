/*
 * of() needs no Dagger: its anonymous implementation captures the given Application and returns
 * that same reference on every call, null included.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

/**
 * The older version's application component that ActivityComponent and FragmentComponent depend
 * on (the newer screens use MVPArms' com.jess.arms.di.component.AppComponent). It gives only the
 * application; {@link #of(Application)} wraps the running one.
 */
public interface AppComponent {

    Application getContext();

    static AppComponent of(final Application application) {
        return new AppComponent() {
            @Override
            public Application getContext() {
                return application;
            }
        };
    }
}
