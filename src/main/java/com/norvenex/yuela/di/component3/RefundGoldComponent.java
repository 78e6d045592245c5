/*
 * Contract for wiring RefundGoldActivity: the builder takes a RefundGoldView and the AppComponent,
 * build() returns the component, and inject receives the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.RefundGoldView;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundGoldActivity;

/**
 * Component of the refund (unshipped order) screen.
 */
public interface RefundGoldComponent {
    void inject(RefundGoldActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder module(RefundGoldView view);

        Builder appComponent(AppComponent appComponent);

        RefundGoldComponent build();
    }
}
