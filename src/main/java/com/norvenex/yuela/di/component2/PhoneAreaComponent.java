/*
 * Declares injection of PhoneAreaActivity; instances come from PhoneAreaComponentBuilder.build().
 */
package com.norvenex.yuela.di.component2;

import com.norvenex.yuela.mvp.main.ui.activity.PhoneAreaActivity;

/**
 * Injects PhoneAreaActivity (its presenter); built by DaggerPhoneAreaComponent.
 */
public interface PhoneAreaComponent {
    void inject(PhoneAreaActivity activity);
}
