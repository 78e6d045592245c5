/*
 * Contract for injecting BalanceActivity: the Builder receives a BalanceView and the AppComponent,
 * and build() yields the component whose inject call fills that activity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.BalanceView;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.jess.arms.di.component.AppComponent;

public interface BalanceComponent {
    void inject(BalanceActivity activity);

    interface Builder {
        Builder module(BalanceView module);

        Builder appComponent(AppComponent component);

        BalanceComponent build();
    }
}
