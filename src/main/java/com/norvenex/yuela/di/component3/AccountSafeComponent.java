/*
 * Declares injection into AccountSafeActivity and a chained builder whose accountSafeModule setter
 * takes an AccountSafeView, alongside the AppComponent, before build().
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.AccountSafeView;
import com.norvenex.yuela.mvp.mine.ui.activity.AccountSafeActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccountSafeComponent {
    void inject(AccountSafeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder accountSafeModule(AccountSafeView module);

        AccountSafeComponent build();
    }
}
