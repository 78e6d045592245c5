/*
 * Contract for wiring PruchasingActivity: a builder collects a PruchasingView and the
 * AppComponent, and build() returns the component whose inject takes that activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.PruchasingView;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;

/**
 * Injection contract for PruchasingActivity: the builder takes the app component and the screen as its view
 * (PruchasingComponent is the hand-written implementation).
 */
public interface PruchasingComponent2 {
    void inject(PruchasingActivity target);

    /**
     * The setters return the builder, so the calls can chain before build().
     */
    interface Builder {
        Builder module(PruchasingView module);

        Builder appComponent(AppComponent appComponent);

        PruchasingComponent2 build();
    }
}
