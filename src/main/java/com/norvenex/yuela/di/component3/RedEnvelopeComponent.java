/*
 * Contract for wiring RedEnvelopeActivity: the builder takes the AppComponent and a
 * RedEnvelopeModule through its view setter, and build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopeActivity;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeModule;

/**
 * Injection contract for RedEnvelopeActivity: the builder takes the app component and the screen as its
 * view (DaggerRedEnvelopeComponent is the hand-written implementation).
 */
public interface RedEnvelopeComponent {
    void inject(RedEnvelopeActivity target);

    /**
     * The builder type has its own name here, RedEnvelopeComponentBuilder, and each setter returns
     * it for chaining.
     */
    interface RedEnvelopeComponentBuilder {
        RedEnvelopeComponentBuilder appComponent(AppComponent appComponent);

        RedEnvelopeComponentBuilder view(RedEnvelopeModule view);

        RedEnvelopeComponent build();
    }
}
