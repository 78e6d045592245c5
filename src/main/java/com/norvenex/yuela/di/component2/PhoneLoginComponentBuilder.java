/*
 * Declares the builder for PhoneLoginComponent; each setter returns the builder, so setting the
 * PhoneLoginModule and the app component chains into build().
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.PhoneLoginModule;

/**
 * Builder of PhoneLoginComponent: the screen as its view (PhoneLoginModule) and the app component.
 */
public interface PhoneLoginComponentBuilder {
    PhoneLoginComponentBuilder phoneLoginModule(PhoneLoginModule view);

    PhoneLoginComponentBuilder appComponent(AppComponent appComponent);

    PhoneLoginComponent build();
}
