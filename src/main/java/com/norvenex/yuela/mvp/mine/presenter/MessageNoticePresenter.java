/*
 * Wires the message notice model and view through injection and makes no requests of its own.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessageNoticeModel2;
import com.norvenex.yuela.mvp.mine.contract.MessageNoticeView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessageNoticePresenter extends BasePresenter<MessageNoticeModel2,MessageNoticeView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MessageNoticePresenter(MessageNoticeModel2 messageNoticeModel,MessageNoticeView view) {
        super(messageNoticeModel, view);
    }

    /**
     * Only delegates to BasePresenter. The injected fields keep their references after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
