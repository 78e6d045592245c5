/*
 * Declares the injection entry point for OrderChangeAddressActivity and a builder that needs the
 * view and the AppComponent.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressView;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderChangeAddressActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * des：订单修改地址
 */
public interface OrderChangeAddressComponent {

    void inject(OrderChangeAddressActivity activity);

    /**
     * Implementations are expected to require both inputs before build() succeeds.
     */
    interface Builder {
        Builder module(OrderChangeAddressView module);

        Builder appComponent(AppComponent appComponent);

        OrderChangeAddressComponent build();
    }

}
