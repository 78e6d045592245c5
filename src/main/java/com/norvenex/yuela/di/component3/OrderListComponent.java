package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.app.di.contract.OrderListModule;
import com.norvenex.yuela.mvp.mine.ui.fragment.OrderListFragment;
import com.jess.arms.a.a.a_2;

/**
 * 订单列表的Componet
 */
public interface OrderListComponent {
    void inject(OrderListFragment fragment);

    /**
     * Both setters must be called before build, which returns the component used to inject
     * OrderListFragment.
     */
    interface Builder {
        Builder setModule(OrderListModule module);

        Builder setAppComponent(a_2 mAppComponent);

        OrderListComponent build();
    }
}
