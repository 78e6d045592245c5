/*
 * Declares injection of LoginActivity from a builder that needs both the LoginView and the app
 * component; if either is missing, build() throws.
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.LoginView;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;

/**
 * Injects LoginActivity (its presenter); built by DaggerLoginComponent.
 */
public interface LoginComponent {
    void inject(LoginActivity activity);

    /** Builder: the screen as its view (LoginView) and the app component. */
    interface Builder {
        Builder view(LoginView view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
