/*
 * Connects the settings model and view through the MVPArms base presenter. It starts no requests
 * of its own, so all it does is wire the two together and tear them down.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SettingModel2;
import com.norvenex.yuela.mvp.mine.contract.SettingView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SettingPresenter extends BasePresenter<SettingModel2, SettingView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public SettingPresenter(SettingModel2 model, SettingView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
