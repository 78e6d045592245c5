/*
 * Contract for wiring VendorActivity: the builder takes the AppComponent and a VendorView, and
 * build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.VendorActivity;
import com.norvenex.yuela.mvp.mine.contract.VendorView;

/**
 * Injection contract for VendorActivity: the builder takes the app component and the screen as its
 * view (VendorComponentImpl is the hand-written implementation).
 */
public interface VendorComponent {
    void inject(VendorActivity target);

    /**
     * Unlike its siblings, this builder's setters carry a set prefix. Each one returns the builder
     * for chaining.
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(VendorView view);

        VendorComponent build();
    }
}
