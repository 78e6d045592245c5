/*
 * Injects a CouponActivity's presenter: each injectMembers call takes one CouponActivityPresenter
 * from the stored Provider and passes it with the instance to
 * RxBaseActivity_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.mine.coupon.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {

    private final Provider<CouponActivityPresenter> mPresenterProvider;

    public CouponActivity_MembersInjector(Provider<CouponActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the MembersInjector
     * interface type.
     */
    public static MembersInjector<CouponActivity> create(Provider<CouponActivityPresenter> mPresenterProvider) {
        return  new  CouponActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CouponActivity instance) {
        RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
