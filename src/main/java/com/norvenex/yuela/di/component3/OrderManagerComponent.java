/*
 * Contract for wiring the order list screen: the builder takes the AppComponent and an
 * OrderManagerModule, build() returns the component, and inject receives the OrderManagerActivity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.OrderManagerModule;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;

/**
 * Component of the order list screen (tabs by status).
 */
public interface OrderManagerComponent {
    void inject(OrderManagerActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(OrderManagerModule view);

        OrderManagerComponent build();
    }
}
