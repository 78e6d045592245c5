/*
 * Declares injection of AboutActivity: the builder takes an AboutModule as the screen and the app
 * component, build() yields the component, and inject receives the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.AboutModule;
import com.norvenex.yuela.mvp.mine.ui.activity.AboutActivity;

/**
 * Injection contract for AboutActivity: the builder takes the app component and the screen as its view
 * (DaggerAboutComponent is the hand-written implementation).
 */
public interface AboutComponent {
    void inject(AboutActivity target);

    interface Builder {
        Builder aboutModule(AboutModule module);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
