/*
 * Declares injection for LogisticsInfoActivity: the builder takes the LogisticsInfoView through
 * module() plus the AppComponent, and the built component's inject() supplies the activity's
 * dependencies.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoView;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;

/**
 * Component of the tracking screen of one parcel.
 */
public interface LogisticsInfoComponent {
    void inject(LogisticsInfoActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder module(LogisticsInfoView view);

        Builder appComponent(AppComponent appComponent);

        LogisticsInfoComponent build();
    }
}
