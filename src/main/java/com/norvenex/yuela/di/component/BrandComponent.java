/*
 * Declares the injection entry points for the brand info, hot brand list and hot brand detail
 * activities, plus a Builder contract that takes a BrandInfoView and an AppComponent, each setter
 * returning the Builder, before build() yields the component.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.BrandInfoView;
import com.norvenex.yuela.mvp.home.ui.activity.BrandInfoActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 提供注入器的实现者
 * 依赖AppComponent
 */
public interface BrandComponent {

    void inject(BrandInfoActivity activity);
    void inject(HotBrandListActivity activity);
    void inject(HotBrandDetailActivity activity);

    interface Builder {

        BrandComponent.Builder setModule(BrandInfoView module);

        BrandComponent.Builder setAppComponent(AppComponent appComponent);

        BrandComponent build();
    }

}
