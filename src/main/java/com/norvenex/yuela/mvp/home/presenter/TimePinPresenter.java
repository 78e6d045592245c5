/*
 * Connects a TimePinContract model to a TimePinView through BasePresenter and adds no request
 * methods. Its onDestroy only runs the base cleanup and, unlike the other presenters here, leaves
 * its injected handler, Application and app manager set.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.TimePinContract;
import com.norvenex.yuela.mvp.home.contract.TimePinView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TimePinPresenter extends BasePresenter<TimePinContract, TimePinView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TimePinPresenter(TimePinContract model, TimePinView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
