/*
 * Dagger members injector that gives the cart fragment its presenter from a provider.
 */
package com.norvenex.yuela.mvp.main.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.main.presenter.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
    private final Provider<ShoppingCartPresenter> mPresenterProvider;

    public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> mPresenterProvider) {
        return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShoppingCartFragment instance) {
        // Gets a presenter from the provider on each call and sets it through the base fragment's
        // injector.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
