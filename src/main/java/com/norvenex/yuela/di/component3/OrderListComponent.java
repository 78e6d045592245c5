/*
 * Declares the injector for OrderListFragment. A Builder takes an OrderListModule and an
 * AppComponent through setModule and setAppComponent, and build() returns the component whose
 * inject fills the fragment.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.OrderListModule;
import com.norvenex.yuela.mvp.mine.ui.fragment.OrderListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 订单列表的Componet
 */
public interface OrderListComponent {
    void inject(OrderListFragment fragment);

    interface Builder {
        Builder setModule(OrderListModule module);

        Builder setAppComponent(AppComponent mAppComponent);

        OrderListComponent build();
    }
}
