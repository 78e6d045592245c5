/*
 * Declares the injector for WithdrawDetailActivity. A Builder takes a WithdrawDetailModule and an
 * AppComponent, and build() returns the component whose inject fills the activity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModule;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface WithdrawDetailComponent {

    void inject(WithdrawDetailActivity activity);

    interface Builder {
        Builder module(WithdrawDetailModule module);

        Builder appComponent(AppComponent mAppComponent);

        WithdrawDetailComponent build();
    }
}
