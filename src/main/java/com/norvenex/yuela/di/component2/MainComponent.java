/*
 * Declares injection of MainActivity through MainComponentBuilder, which takes the screen's
 * MainView and the app component before build().
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.MainView;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;

/**
 * Injects MainActivity (its presenter); built by DaggerMainComponent.
 */
public interface MainComponent {
    /**
     * Called with the activity after build() has produced the component.
     */
    void inject(MainActivity activity);

    /** Builder: the screen as its view (MainView) and the app component. */
    interface MainComponentBuilder {
        MainComponentBuilder mainModule(MainView view);

        MainComponentBuilder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
