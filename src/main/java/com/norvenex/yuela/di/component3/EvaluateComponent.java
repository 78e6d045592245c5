/*
 * Declares how EvaluateActivity is injected: the builder receives the AppComponent and, through
 * activity(), the EvaluateView, and the built component's inject() supplies the screen's
 * dependencies.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.EvaluateView;
import com.norvenex.yuela.mvp.mine.ui.activity.EvaluateActivity;

/**
 * Component of the order review screen.
 */
public interface EvaluateComponent {
    void inject(EvaluateActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(EvaluateView view);

        EvaluateComponent build();
    }
}
