/*
 * Declares injection for three home fragments, HomeFragment11, HomeFragment and HomeFragmentNew,
 * all served by one component type, with a Builder that receives a HomeView and the AppComponent
 * and then builds it.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.HomeView;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragment;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragment11;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragmentNew;
import com.jess.arms.di.component.AppComponent;

/**
 * 提供注入器的实现者
 * 依赖AppComponent
 */
public interface HomeFragmentComponent {



    void inject(HomeFragment11 fragment);
    void inject(HomeFragment fragment);
    void inject(HomeFragmentNew fragment);
    interface Builder {

        HomeFragmentComponent.Builder setModule(HomeView module);

        HomeFragmentComponent.Builder setAppComponent(AppComponent appComponent);

        HomeFragmentComponent build();
    }

}
