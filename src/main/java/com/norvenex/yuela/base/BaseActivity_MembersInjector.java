/*
 * Forwards presenter injection for the app's screen base to MVPArms' own injector, which sets the
 * presenter field declared in MVPArms' BaseActivity.
 */
package com.norvenex.yuela.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Hands a screen of {@link BaseActivity} its presenter; the generated components call this.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
    }
}
