/*
 * Declares injection of AddressAddActivity; a builder receives the AddressAddModule view and the
 * app component, and build() produces the component that injects the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.AddressAddModule;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressAddActivity;

/**
 * Component of the address add / edit screen.
 */
public interface AddressAddComponent {
    void inject(AddressAddActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder module(AddressAddModule view);

        Builder appComponent(AppComponent appComponent);

        AddressAddComponent build();
    }
}
