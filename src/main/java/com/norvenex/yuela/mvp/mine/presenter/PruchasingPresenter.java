/*
 * Presenter that links a data source to its view for this screen and makes no requests of its own;
 * it declares the usual error handler, app manager, application and image loader fields but does
 * not read them.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.PruchasingDataSource;
import com.norvenex.yuela.mvp.mine.contract.PruchasingView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PruchasingPresenter extends BasePresenter<PruchasingDataSource, PruchasingView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public PruchasingPresenter(PruchasingDataSource model, PruchasingView rootview) {
        super(model, rootview);
    }

    /**
     * Only delegates to BasePresenter; unlike the prize presenter, it leaves the four fields set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
