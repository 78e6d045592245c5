/*
 * Presenter for the shopping cart contract with no behavior beyond RxPresenter; its @Inject
 * constructor lets Dagger create it.
 */
package com.norvenex.yuela.mvp.goods.presenter;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.goods.contract.ShoppingCartActivityContract;

import javax.inject.Inject;

public class ShoppingCartActivityPresenter extends RxPresenter<ShoppingCartActivityContract.View> implements ShoppingCartActivityContract.Presenter {

    @Inject
    public ShoppingCartActivityPresenter() {
    }
}
