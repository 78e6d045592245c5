/*
 * Supplies Dagger with a factory for the search presenter; the factory is one shared static
 * instance, but get, provideInstance and newSearchActivityPresenter each build a fresh presenter.
 */
package com.norvenex.yuela.mvp.main.search.presenter;

import dagger.internal.Factory;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
    private static final SearchActivityPresenter_Factory INSTANCE = new SearchActivityPresenter_Factory();

    @Override
    public SearchActivityPresenter get() {
        return provideInstance();
    }

    public static SearchActivityPresenter provideInstance() {
        return new SearchActivityPresenter();
    }

    public static SearchActivityPresenter_Factory create() {
        return INSTANCE;
    }

    public static SearchActivityPresenter newSearchActivityPresenter() {
        return new SearchActivityPresenter();
    }
}
