/*
 * Wires the promotion message data source and view through injection and makes no requests of its
 * own.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessagePromotionDataSource;
import com.norvenex.yuela.mvp.mine.contract.MessagePromotionView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessagePromotionPresenter extends BasePresenter<MessagePromotionDataSource,MessagePromotionView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MessagePromotionPresenter(MessagePromotionDataSource messagePromotionDataSource,MessagePromotionView view) {
        super(messagePromotionDataSource, view);
    }

    /**
     * Only delegates to BasePresenter. The injected fields keep their references after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
