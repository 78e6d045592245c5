/*
 * Supplies a ConfirmInfoActivity with its presenter. The Provider given to the constructor or to
 * create is kept, and injectMembers stores what it returns in the activity through
 * RxBaseActivity_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.authentication.presenter.ConfirmInfoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmInfoActivity_MembersInjector implements MembersInjector<ConfirmInfoActivity> {
    private final Provider<ConfirmInfoActivityPresenter> mPresenterProvider;

    public ConfirmInfoActivity_MembersInjector(Provider<ConfirmInfoActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConfirmInfoActivity> create(
            Provider<ConfirmInfoActivityPresenter> mPresenterProvider) {
        return new ConfirmInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConfirmInfoActivity instance) {
        // get is called once per injectMembers call, and never at construction. Each injected
        // activity therefore receives whatever the provider returns at that moment.
        RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
