package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.app.di.contract.BalanceView;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.jess.arms.a.a.a_2;

/**
 * Injection contract for BalanceActivity, built from a BalanceView and the app component.
 */
public interface BalanceComponent {
    void inject(BalanceActivity activity);

    interface Builder {
        Builder module(BalanceView module);

        Builder appComponent(a_2 component);

        BalanceComponent build();
    }
}
