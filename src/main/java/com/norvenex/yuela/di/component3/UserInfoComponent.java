/*
 * Contract for wiring UserInfoActivity: the builder takes a UserInfoModule and the AppComponent,
 * build() returns the component, and inject receives the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.UserInfoModule;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;

/**
 * Injection contract for UserInfoActivity: the builder takes the app component and the screen as its view
 * (UserInfoComponentImpl is the hand-written implementation).
 */
public interface UserInfoComponent {
    void inject(UserInfoActivity target);

    /**
     * Each setter returns the builder, so the calls chain into build().
     */
    interface Builder {
        Builder module(UserInfoModule module);

        Builder appComponent(AppComponent appComponent);

        UserInfoComponent build();
    }
}
