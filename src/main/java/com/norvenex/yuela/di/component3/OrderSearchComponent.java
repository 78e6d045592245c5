/*
 * Declares the injection entry point for OrderSearchActivity and a builder contract that takes an
 * OrderSearchView and an AppComponent before build.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.OrderSearchView;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderSearchActivity;

public interface OrderSearchComponent {
    void inject(OrderSearchActivity activity);

    interface Builder {

        Builder view(OrderSearchView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        OrderSearchComponent build();
    }
}
