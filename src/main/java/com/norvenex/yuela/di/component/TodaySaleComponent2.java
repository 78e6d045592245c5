/*
 * Declares how TodaySaleFragment gets injected, using the same TodaySaleView contract as the
 * activity screen; the builder needs both the view and the app component before build().
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.mvp.home.ui.fragment.TodaySaleFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects TodaySaleFragment (built by TodaySaleFragmentComponent).
 */
public interface TodaySaleComponent2 {

    void inject(TodaySaleFragment fragment);

    interface Builder {

        TodaySaleComponent2.Builder setModule(TodaySaleView module);

        TodaySaleComponent2.Builder setAppComponent(AppComponent appComponent);

        TodaySaleComponent2 build();
    }
}
