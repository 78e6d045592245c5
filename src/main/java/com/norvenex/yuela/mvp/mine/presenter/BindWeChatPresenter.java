/*
 * Joins a bind-WeChat model to its view through the base presenter and adds no requests of its
 * own. onDestroy only runs the base teardown and leaves the four fields as they are, unlike
 * presenters here that null their handler and application.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.BindWeChatModelContract;
import com.norvenex.yuela.mvp.mine.contract.BindWeChatModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BindWeChatPresenter extends BasePresenter<BindWeChatModelContract, BindWeChatModule> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public BindWeChatPresenter(BindWeChatModelContract model, BindWeChatModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
