/*
 * Contract for wiring SelectCardActivity: the builder takes the AppComponent and a SelectCardView,
 * and build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.SelectCardActivity;
import com.norvenex.yuela.mvp.mine.contract.SelectCardView;

/**
 * Injection contract for SelectCardActivity: the builder takes the app component and the screen as its
 * view (DaggerSelectCardComponent is the hand-written implementation).
 */
public interface SelectCardComponent {
    void inject(SelectCardActivity target);

    /**
     * Each setter returns the builder for chaining before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SelectCardView view);

        SelectCardComponent build();
    }
}
