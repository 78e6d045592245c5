/*
 * Declares injection for NewUserPackageActivity: the builder accepts a NewUserPackageModule
 * through module() and the AppComponent, and build() returns a component whose inject() supplies
 * the activity's dependencies.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.NewUserPackageModule;
import com.norvenex.yuela.mvp.mine.ui.activity.NewUserPackageActivity;

/**
 * Injection contract for NewUserPackageActivity: the builder takes the app component and the screen as its view
 * (NewUserPackageComponentImpl is the hand-written implementation).
 */
public interface NewUserPackageComponent {
    void inject(NewUserPackageActivity target);

    interface Builder {
        Builder module(NewUserPackageModule module);

        Builder appComponent(AppComponent appComponent);

        NewUserPackageComponent build();
    }
}
