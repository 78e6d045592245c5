/*
 * Declares the injection contract for ConFirmInviterActivity; callers set both builder values,
 * call build(), then pass the activity to inject.
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.ConFirmInviterView;
import com.norvenex.yuela.mvp.main.ui.activity.ConFirmInviterActivity;

/**
 * Injects ConFirmInviterActivity (its presenter); built by DaggerConFirmInviterComponent.
 */
public interface ConFirmInviterComponent {
    /**
     * Repeated calls on one built component receive the same presenter instance.
     */
    void inject(ConFirmInviterActivity activity);

    /** Builder: the screen as its view (ConFirmInviterView) and the app component. */
    interface Builder {
        Builder view(ConFirmInviterView view);

        Builder appComponent(AppComponent appComponent);

        ConFirmInviterComponent build();
    }
}
