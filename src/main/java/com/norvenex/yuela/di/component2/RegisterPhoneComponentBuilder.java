/*
 * Declares the builder for RegisterPhoneComponent; registerPhoneModule and appComponent each
 * return the builder, so both chain into build(), which yields the component.
 */
package com.norvenex.yuela.di.component2;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.main.contract.RegisterPhoneView;

/**
 * Builder of RegisterPhoneComponent: the screen as its view (RegisterPhoneView) and the app component.
 */
public interface RegisterPhoneComponentBuilder {
    RegisterPhoneComponentBuilder registerPhoneModule(RegisterPhoneView view);

    RegisterPhoneComponentBuilder appComponent(AppComponent appComponent);

    RegisterPhoneComponent build();
}
