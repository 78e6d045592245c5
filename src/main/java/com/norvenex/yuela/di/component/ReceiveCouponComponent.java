/*
 * Declares injection for ReceiveCouponActivity and a Builder contract whose setModule takes a
 * ReceiveCouponModule, together with the AppComponent, before build() returns the component.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.ReceiveCouponModule;
import com.norvenex.yuela.mvp.home.ui.activity.ReceiveCouponActivity;
import com.jess.arms.di.component.AppComponent;

public interface ReceiveCouponComponent {

    void inject(ReceiveCouponActivity activity);

    interface Builder {

        ReceiveCouponComponent.Builder setModule(ReceiveCouponModule module);

        ReceiveCouponComponent.Builder setAppComponent(AppComponent appComponent);

        ReceiveCouponComponent build();
    }

}
