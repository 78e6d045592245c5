/*
 * Declares an injection entry point for WebActivity, with a builder taking a WebModule and the
 * AppComponent.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.WebModule;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.jess.arms.di.component.AppComponent;

public interface WebComponent {

    void inject(WebActivity activity);

    interface Builder{
        Builder view(WebModule view);

        Builder appComponent(AppComponent appComponent);

        WebComponent build();
    }
}
