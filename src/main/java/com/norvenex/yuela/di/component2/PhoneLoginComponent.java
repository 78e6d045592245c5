/*
 * Declares injection of PhoneLoginActivity; instances come from
 * PhoneLoginComponentBuilder.build().
 */
package com.norvenex.yuela.di.component2;

import com.norvenex.yuela.mvp.main.ui.activity.PhoneLoginActivity;

/**
 * Injects PhoneLoginActivity (its presenter); built by DaggerPhoneLoginComponent.
 */
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);
}
