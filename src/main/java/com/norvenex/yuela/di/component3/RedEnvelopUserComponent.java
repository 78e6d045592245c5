/*
 * Contract for wiring RedEnvelopUserActivity: the builder takes the AppComponent and a
 * RedEnvelopUserView, build() returns the component, and inject takes the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopUserActivity;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserView;

/**
 * Injection contract for RedEnvelopUserActivity: the builder takes the app component and the screen as its
 * view (DaggerRedEnvelopUserComponent is the hand-written implementation).
 */
public interface RedEnvelopUserComponent {
    void inject(RedEnvelopUserActivity target);

    /**
     * Each setter returns the builder, so both calls and build() can be chained.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RedEnvelopUserView view);

        RedEnvelopUserComponent build();
    }
}
