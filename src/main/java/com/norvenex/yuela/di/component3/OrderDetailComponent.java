/*
 * Contract for wiring the order detail screens: the builder takes the app-wide AppComponent and
 * one OrderDetailView, and build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailView;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;

/**
 * Component of the order detail screens.
 */
public interface OrderDetailComponent {
    /**
     * There is one inject method per screen class, each named after its screen, so a caller uses
     * the one that matches its activity.
     */
    void injectOrderDetailActivity(OrderDetailActivity target);

    void injectOrderDetailActivity11(OrderDetailActivity11 target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder orderDetailModule(OrderDetailView view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }
}
