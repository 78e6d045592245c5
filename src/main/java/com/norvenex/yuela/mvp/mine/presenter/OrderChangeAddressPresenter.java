/*
 * Only wires OrderChangeAddressDataSource and OrderChangeAddressView into BasePresenter and holds
 * the field-injected handler, Application, image loader and app manager. It sends no requests of
 * its own, and its onDestroy adds nothing beyond BasePresenter's teardown.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrderChangeAddressPresenter extends BasePresenter<OrderChangeAddressDataSource,OrderChangeAddressView>{

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public OrderChangeAddressPresenter(
            OrderChangeAddressDataSource model,
            OrderChangeAddressView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
