/*
 * Presenter that links an order-manager data source to its view and makes no requests of its own;
 * it declares the usual error handler, app manager, application and image loader fields but never
 * reads them.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.OrderManagerDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderManagerModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrderManagerPresenter extends BasePresenter<OrderManagerDataSource, OrderManagerModule> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public OrderManagerPresenter(OrderManagerDataSource model, OrderManagerModule rootview) {
        super(model, rootview);
    }

    /**
     * Only delegates to BasePresenter; unlike the order list presenter, it leaves the four fields
     * set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
