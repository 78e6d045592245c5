/*
 * Declares the builder for PhoneAreaComponent; both setters return the builder, so calls chain
 * into build(), which yields the component.
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.PhoneAreaModule;

/**
 * Builder of PhoneAreaComponent: the screen as its view (PhoneAreaModule) and the app component.
 */
public interface PhoneAreaComponentBuilder {
    PhoneAreaComponentBuilder phoneAreaModule(PhoneAreaModule view);

    PhoneAreaComponentBuilder appComponent(AppComponent appComponent);

    PhoneAreaComponent build();
}
