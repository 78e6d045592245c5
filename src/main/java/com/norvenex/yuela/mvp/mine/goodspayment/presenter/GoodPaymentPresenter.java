/*
 * Adds nothing to the goodsmoney GoodPaymentPresenter it extends; the only new parts are this
 * package's type and a public injectable constructor.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.presenter;

import javax.inject.Inject;

/**
 * Presenter of goodspayment's GoodPaymentActivity (written from its callers: the activity and its
 * members injector). It fills the same goods-payment list as goodsmoney's GoodPaymentPresenter,
 * whose contract the activity implements, so it is that presenter under this package's name.
 */
public class GoodPaymentPresenter extends com.norvenex.yuela.mvp.mine.goodsmoney.presenter.GoodPaymentPresenter {

    /**
     * Public and marked with Inject so that Dagger can construct this subclass directly.
     */
    @Inject
    public GoodPaymentPresenter() {
    }
}
