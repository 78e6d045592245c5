/*
 * Declares injection for SearchBoughtActivity and a Builder contract whose setModule takes a
 * SearchBoughtModule, together with the AppComponent, each setter returning the Builder for
 * chaining before build().
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.SearchBoughtModule;
import com.norvenex.yuela.mvp.home.ui.activity.SearchBoughtActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 提供注入器的实现者
 * 依赖AppComponent
 */
public interface SearchBoughtComponent {

    void inject(SearchBoughtActivity activity);

    interface Builder {

        SearchBoughtComponent.Builder setModule(SearchBoughtModule module);

        SearchBoughtComponent.Builder setAppComponent(AppComponent appComponent);

        SearchBoughtComponent build();
    }

}
