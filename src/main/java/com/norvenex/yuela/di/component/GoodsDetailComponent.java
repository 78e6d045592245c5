/*
 * Declares injection for GoodsDetailActivity11 and for GoodsDetailActivity, the latter written
 * fully qualified, plus a Builder that takes a GoodsDetailView and the AppComponent before build()
 * returns the component.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.GoodsDetailView;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity11;
import com.jess.arms.di.component.AppComponent;

/**
 * 商品详情列表组件
 */
public interface GoodsDetailComponent {

    void inject(GoodsDetailActivity11 activity);
    void inject(com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity activity);

    interface Builder {
        GoodsDetailComponent.Builder setModule(GoodsDetailView module);

        GoodsDetailComponent.Builder setAppComponent(AppComponent appComponent);

        GoodsDetailComponent build();
    }

}
