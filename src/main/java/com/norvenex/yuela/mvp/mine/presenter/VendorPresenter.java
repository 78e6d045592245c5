/*
 * Connects a VendorContract model to a VendorView and adds no requests of its own. Its four
 * package-visible dependency fields are not set by the constructor. Teardown is left entirely to
 * BasePresenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.VendorContract;
import com.norvenex.yuela.mvp.mine.contract.VendorView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VendorPresenter extends BasePresenter<VendorContract, VendorView> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public VendorPresenter(VendorContract model, VendorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
