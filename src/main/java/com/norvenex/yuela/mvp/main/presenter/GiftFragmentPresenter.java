/*
 * Presenter for the gift view with no behaviour of its own; everything comes from RxPresenter, and
 * Dagger creates it through the empty injectable constructor.
 */
package com.norvenex.yuela.mvp.main.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.main.contract.GiftFragmentContract;

import javax.inject.Inject;

public class GiftFragmentPresenter extends RxPresenter<GiftFragmentContract.View> implements GiftFragmentContract.Presenter {

    @Inject
    public GiftFragmentPresenter() {
    }
}
