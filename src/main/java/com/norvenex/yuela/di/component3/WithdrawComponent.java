package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.WithdrawModule;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;

/**
 * Injection contract for WithdrawActivity: the builder takes the app component and the screen as its view
 * (DaggerWithdrawComponent is the hand-written implementation).
 */
public interface WithdrawComponent {
    void injectWithdrawActivity(WithdrawActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder withdrawModule(WithdrawModule module);

        WithdrawComponent build();
    }
}
