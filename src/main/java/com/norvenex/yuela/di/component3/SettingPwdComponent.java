/*
 * Contract for injecting SettingPwdActivity: its Builder takes a SettingPwdView and the
 * AppComponent, then build() returns a component whose inject call fills that activity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.SettingPwdView;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingPwdActivity;
import com.jess.arms.di.component.AppComponent;

public interface SettingPwdComponent {
    void inject(SettingPwdActivity activity);

    interface Builder {
        Builder module(SettingPwdView module);

        Builder appComponent(AppComponent component);

        SettingPwdComponent build();
    }
}
