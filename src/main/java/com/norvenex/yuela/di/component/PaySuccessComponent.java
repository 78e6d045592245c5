/*
 * Declares injection for PaySuccessActivity and a Builder contract that collects a PaySuccessView
 * and the AppComponent, each setter returning the Builder, before build() yields the component.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.PaySuccessView;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.jess.arms.di.component.AppComponent;

public interface PaySuccessComponent {


    void inject(PaySuccessActivity activity);

    interface Builder {
        PaySuccessComponent.Builder setModule(PaySuccessView module);

        PaySuccessComponent.Builder setAppComponent(AppComponent appComponent);

        PaySuccessComponent build();
    }
}
