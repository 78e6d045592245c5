/*
 * Wires the logistics list model and view through injection and makes no requests of its own.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.LogisticsListDataSource;
import com.norvenex.yuela.mvp.mine.contract.LogisticsListView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LogisticsListPresenter extends BasePresenter<LogisticsListDataSource, LogisticsListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LogisticsListPresenter(LogisticsListDataSource logisticsListModel, LogisticsListView view) {
        super(logisticsListModel, view);
    }

    /**
     * Only delegates to BasePresenter. It leaves the injected fields set, unlike the presenters
     * that clear them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
