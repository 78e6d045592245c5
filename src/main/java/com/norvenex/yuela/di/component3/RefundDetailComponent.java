/*
 * Contract for wiring RefundDetailActivity: the builder takes a RefundDetailView and the
 * AppComponent, build() returns the component, and inject receives the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.RefundDetailView;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;

/**
 * Component of the after-sale detail screen.
 */
public interface RefundDetailComponent {
    void inject(RefundDetailActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder module(RefundDetailView view);

        Builder appComponent(AppComponent appComponent);

        RefundDetailComponent build();
    }
}
