/*
 * Declares injection of AddressManagerActivity; a builder receives the app component and the
 * AddressManagerModule view, and build() produces the component that injects the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.AddressManagerModule;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressManagerActivity;

/**
 * Component of the address list screen.
 */
public interface AddressManagerComponent {
    void inject(AddressManagerActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(AddressManagerModule view);

        AddressManagerComponent build();
    }
}
