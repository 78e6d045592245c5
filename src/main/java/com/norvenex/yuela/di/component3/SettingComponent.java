/*
 * Contract for injecting SettingActivity: the Builder receives a SettingView and the AppComponent,
 * and build() yields the component whose inject fills that activity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.SettingView;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;

public interface SettingComponent {
    void inject(SettingActivity activity);

    interface Builder {
        Builder module(SettingView module);

        Builder appComponent(AppComponent component);

        SettingComponent build();
    }
}
