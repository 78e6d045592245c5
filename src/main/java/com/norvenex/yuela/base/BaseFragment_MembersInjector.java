/*
 * Writes the given presenter, null included, straight into the fragment's mPresenter field.
 */
package com.norvenex.yuela.base;

/**
 * Sets mPresenter of an older-version fragment ({@link BaseFragment}); DaggerFragmentComponent calls it.
 */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <T extends IBasePresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
