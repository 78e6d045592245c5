/*
 * Declares injection for UserAttestInfoActivity. The Builder setter named module takes a
 * UserAttestInfoView, and appComponent takes the shared AppComponent; build() then returns the
 * component whose inject fills the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoView;
import com.norvenex.yuela.mvp.mine.ui.activity.UserAttestInfoActivity;

/**
 * Injection contract for UserAttestInfoActivity: the builder takes the app component and the screen as its view
 * (DaggerUserAttestInfoComponent is the hand-written implementation).
 */
public interface AttestInfoComponent {
    void inject(UserAttestInfoActivity target);

    interface Builder {
        Builder module(UserAttestInfoView module);

        Builder appComponent(AppComponent appComponent);

        AttestInfoComponent build();
    }
}
