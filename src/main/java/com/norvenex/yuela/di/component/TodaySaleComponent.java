/*
 * Declares how TodaySaleActivity gets injected: a builder takes the screen's TodaySaleView and the
 * app component, build() returns the component, and inject is then called with the activity.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.mvp.home.ui.activity.TodaySaleActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects TodaySaleActivity (built by TodaySaleActivityComponent).
 */
public interface TodaySaleComponent {

    void inject(TodaySaleActivity activity);

    interface Builder {

        TodaySaleComponent.Builder setModule(TodaySaleView module);

        TodaySaleComponent.Builder setAppComponent(AppComponent appComponent);

        TodaySaleComponent build();
    }
}
