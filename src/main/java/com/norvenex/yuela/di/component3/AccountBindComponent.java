/*
 * Declares injection into AccountBindActivity and a chained builder that needs the AppComponent
 * and an AccountBindModule before build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.AccountBindModule;
import com.norvenex.yuela.mvp.mine.ui.activity.AccountBindActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccountBindComponent {
    void inject(AccountBindActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder accountBindModule(AccountBindModule module);

        AccountBindComponent build();
    }
}
