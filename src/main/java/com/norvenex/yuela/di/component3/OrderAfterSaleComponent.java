/*
 * Declares injection for OrderAfterSaleActivity, implemented by OrderAfterSaleComponentImpl; its
 * builder takes the AppComponent and an OrderAfterSaleView through module() before build().
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.OrderAfterSaleView;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderAfterSaleActivity;

/**
 * Component of the after-sale list screen.
 */
public interface OrderAfterSaleComponent {
    void inject(OrderAfterSaleActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(OrderAfterSaleView view);

        OrderAfterSaleComponent build();
    }
}
