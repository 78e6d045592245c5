/*
 * Declares injection of FillInviterActivity: the builder must receive the FillInviterView and the
 * app component before build(), and inject is then called with the activity.
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.FillInviterView;
import com.norvenex.yuela.mvp.main.ui.activity.FillInviterActivity;

/**
 * Injects FillInviterActivity (its presenter); built by DaggerFillInviterComponent.
 */
public interface FillInviterComponent {
    /**
     * Each call on one component hands over the same presenter.
     */
    void inject(FillInviterActivity activity);

    /** Builder: the screen as its view (FillInviterView) and the app component. */
    interface Builder {
        Builder view(FillInviterView view);

        Builder appComponent(AppComponent appComponent);

        FillInviterComponent build();
    }
}
