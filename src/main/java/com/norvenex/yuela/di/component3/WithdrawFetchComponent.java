package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawFetchActivity;
import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchModule;

/**
 * Injection contract for WithdrawFetchActivity: the builder takes the app component and the screen as its
 * view (DaggerWithdrawFetchComponent is the hand-written implementation).
 */
public interface WithdrawFetchComponent {
    void inject(WithdrawFetchActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(WithdrawFetchModule view);

        WithdrawFetchComponent build();
    }
}
