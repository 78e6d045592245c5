/*
 * Declares injection of ApplySalesActivity; ApplySalesComponentImpl implements it and throws from
 * build() if either the app component or the ApplySalesModule view was not set.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesModule;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplySalesActivity;

/**
 * Component of the after-sale type choice screen.
 */
public interface ApplySalesComponent {
    void inject(ApplySalesActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ApplySalesModule view);

        ApplySalesComponent build();
    }
}
