/*
 * Plain interface for the mvp.home.ui ShareActivity, not the mvp.share one listed in
 * ActivityComponent. ShareComponentImpl's build() needs both the ShareView and the MVPArms
 * AppComponent.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.ShareView;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects ShareActivity with a SharePresenter; built by {@link ShareComponentImpl}.
 */
public interface ShareComponent {

    void inject(ShareActivity activity);

    interface Builder {

        ShareComponent.Builder view(ShareView view);

        ShareComponent.Builder appComponent(AppComponent appComponent);

        ShareComponent build();
    }
}
