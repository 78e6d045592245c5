/*
 * Contract for wiring SettleDetailActivity: the builder takes the AppComponent and a
 * SettleDetailView, and build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.SettleDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.SettleDetailView;

/**
 * Injection contract for SettleDetailActivity: the builder takes the app component and the screen as its
 * view (DaggerSettleDetailComponent is the hand-written implementation).
 */
public interface SettleDetailComponent {
    void inject(SettleDetailActivity target);

    /**
     * The view setter is named settleDetailModule; each setter returns the builder for chaining.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder settleDetailModule(SettleDetailView view);

        SettleDetailComponent build();
    }
}
