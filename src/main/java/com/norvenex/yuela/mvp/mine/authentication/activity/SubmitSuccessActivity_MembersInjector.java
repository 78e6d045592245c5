/*
 * Gives a SubmitSuccessActivity its presenter. The Provider kept from the constructor or the
 * static create method is asked once per injectMembers call, and
 * RxBaseActivity_MembersInjector.injectMPresenter stores the result in the activity.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.authentication.presenter.SubmitSuccessActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSuccessActivity_MembersInjector implements MembersInjector<SubmitSuccessActivity> {
    private final Provider<SubmitSuccessActivityPresenter> mPresenterProvider;

    public SubmitSuccessActivity_MembersInjector(Provider<SubmitSuccessActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubmitSuccessActivity> create(
            Provider<SubmitSuccessActivityPresenter> mPresenterProvider) {
        return new SubmitSuccessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SubmitSuccessActivity instance) {
        // The provider is not called at construction, only here, so a presenter is obtained only
        // when an activity is actually injected.
        RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
