/*
 * Dagger MembersInjector for SearchActivity. It holds a provider of SearchActivityPresenter, and
 * injectMembers takes a presenter from that provider and hands it to the base activity's injector
 * to set the mPresenter field.
 */
package com.norvenex.yuela.mvp.main.search.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.search.presenter.SearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchActivityPresenter> mPresenterProvider;

    public SearchActivity_MembersInjector(Provider<SearchActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchActivity> create(
            Provider<SearchActivityPresenter> mPresenterProvider) {
        return new SearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // Calls get() once per injection; whether each activity gets a new or a shared presenter
        // depends on the provider's scope.
        RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
