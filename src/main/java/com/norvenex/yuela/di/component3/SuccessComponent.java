/*
 * Contract for wiring SuccessActivity: the builder takes a SuccessView and the AppComponent, and
 * build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.SuccessView;
import com.norvenex.yuela.mvp.mine.ui.activity.SuccessActivity;

/**
 * Injection contract for SuccessActivity: the builder takes the app component and the screen as its view
 * (DaggerSuccessComponent is the hand-written implementation).
 */
public interface SuccessComponent {
    void inject(SuccessActivity target);

    /**
     * The view setter is named successModule; each setter returns the builder for chaining.
     */
    interface Builder {
        Builder successModule(SuccessView module);

        Builder appComponent(AppComponent appComponent);

        SuccessComponent build();
    }
}
