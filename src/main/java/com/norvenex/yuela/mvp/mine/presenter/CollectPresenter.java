/*
 * Joins a collect model to its view through the base presenter and defines no requests of its own.
 * onDestroy only runs the base teardown, so the handler and application fields are not cleared
 * here.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.CollectModelContract;
import com.norvenex.yuela.mvp.mine.contract.CollectModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CollectPresenter extends BasePresenter<CollectModelContract, CollectModule> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public CollectPresenter(CollectModelContract model, CollectModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
