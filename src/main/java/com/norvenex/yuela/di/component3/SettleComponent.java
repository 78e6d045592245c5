/*
 * Contract for wiring SettleFragment: the builder takes the AppComponent and a SettleView, build()
 * returns the component, and inject takes a fragment, not an activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.fragment.SettleFragment;
import com.norvenex.yuela.mvp.mine.contract.SettleView;

/**
 * Injection contract for SettleFragment: the builder takes the app component and the screen as its
 * view (DaggerSettleComponent is the hand-written implementation).
 */
public interface SettleComponent {
    void inject(SettleFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SettleView view);

        SettleComponent build();
    }
}
