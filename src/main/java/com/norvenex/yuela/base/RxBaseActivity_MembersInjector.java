/*
 * Stores the given presenter, null included, in the screen's protected field, which this class can
 * reach because it is in the same package.
 */
package com.norvenex.yuela.base;

/**
 * Sets mPresenter of an older-version screen ({@link RxBaseActivity}); DaggerActivityComponent calls it.
 */
public final class RxBaseActivity_MembersInjector {
    private RxBaseActivity_MembersInjector() {
    }

    public static <T extends IBasePresenter> void injectMPresenter(RxBaseActivity<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
