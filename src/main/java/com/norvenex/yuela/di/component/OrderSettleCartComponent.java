/*
 * Declares injection for both OrderSettleCartActivity11 and OrderSettleCartActivity through one
 * component, with a Builder whose setters take an OrderSettleView and the AppComponent and return
 * the Builder for chaining before build().
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.OrderSettleView;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.jess.arms.di.component.AppComponent;

/**
 * 提供注入器的实现者
 * 依赖AppComponent
 */
public interface OrderSettleCartComponent {

    void inject(OrderSettleCartActivity11 activity);
    void inject(OrderSettleCartActivity activity);

    interface Builder {

        OrderSettleCartComponent.Builder setModule(OrderSettleView module);

        OrderSettleCartComponent.Builder setAppComponent(AppComponent appComponent);

        OrderSettleCartComponent build();
    }

}
