/*
 * Declares injection for HotActivity and a Builder contract whose setModule takes a HotModule
 * rather than a view type, alongside the AppComponent, before build().
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.HotModule;
import com.norvenex.yuela.mvp.home.ui.activity.HotActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * @description: 爆品活动 相关
 */
public interface HotActivityComponent {

    void inject(HotActivity activity);


    interface Builder {
        HotActivityComponent.Builder setModule(HotModule module);

        HotActivityComponent.Builder setAppComponent(AppComponent appComponent);

        HotActivityComponent build();
    }

}
