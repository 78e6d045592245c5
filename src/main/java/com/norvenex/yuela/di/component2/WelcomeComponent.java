/*
 * Declares injection of WelcomeActivity: welcomeView and appComponent both go to the builder,
 * build() returns the component, and inject receives the activity.
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.WelcomeView;
import com.norvenex.yuela.mvp.main.ui.activity.WelcomeActivity;

/**
 * Injects WelcomeActivity (its presenter); built by WelcomeComponents.
 */
public interface WelcomeComponent {
    /**
     * Repeated calls on one component reuse one presenter.
     */
    void inject(WelcomeActivity activity);

    /** Builder: the screen as its view (WelcomeView) and the app component. */
    interface Builder {
        Builder welcomeView(WelcomeView view);

        Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
