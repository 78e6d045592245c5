/*
 * Declares injection of RegisterPhoneActivity; instances come from
 * RegisterPhoneComponentBuilder.build().
 */
package com.norvenex.yuela.di.component2;

import com.norvenex.yuela.mvp.main.ui.activity.RegisterPhoneActivity;

/**
 * Injects RegisterPhoneActivity (its presenter); built by DaggerRegisterPhoneComponent.
 */
public interface RegisterPhoneComponent {
    void inject(RegisterPhoneActivity activity);
}
