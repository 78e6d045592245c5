/*
 * Declares injection for LogisticsListActivity: the builder receives the AppComponent and, via
 * logisticsListModule(), the LogisticsListView, and build() returns a component whose inject()
 * fills the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.LogisticsListView;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsListActivity;

/**
 * Component of the parcel list of an order.
 */
public interface LogisticsListComponent {
    void inject(LogisticsListActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder logisticsListModule(LogisticsListView view);

        LogisticsListComponent build();
    }
}
