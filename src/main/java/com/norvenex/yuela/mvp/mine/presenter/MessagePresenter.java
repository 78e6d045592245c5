/*
 * Wires the message data source and its view through injection and makes no requests of its own.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessageDataSource;
import com.norvenex.yuela.mvp.mine.contract.MessageModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessagePresenter extends BasePresenter<MessageDataSource, MessageModule> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MessagePresenter(MessageDataSource messageDataSource,MessageModule view) {
        super(messageDataSource, view);
    }

    /**
     * Only delegates to BasePresenter. The injected fields keep their references after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
