/*
 * Declares injection for SearchActivity and a Builder contract that collects a SearchView and the
 * AppComponent, each setter returning the Builder, before build() yields the component.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.SearchView;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 提供注入器的实现者
 * 依赖AppComponent
 */
public interface SearchComponent {

    void inject(SearchActivity activity);

    interface Builder {

        SearchComponent.Builder setModule(SearchView module);

        SearchComponent.Builder setAppComponent(AppComponent appComponent);

        SearchComponent build();
    }

}
