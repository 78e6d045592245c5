/*
 * Declares injection of ApplyDetailActivity; a builder receives the ApplyDetailModule view and the
 * app component, and build() produces the component that injects the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.ApplyDetailModule;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplyDetailActivity;

/**
 * Component of the after-sale progress screen.
 */
public interface ApplyDetailComponent {
    void inject(ApplyDetailActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder module(ApplyDetailModule view);

        Builder appComponent(AppComponent appComponent);

        ApplyDetailComponent build();
    }
}
