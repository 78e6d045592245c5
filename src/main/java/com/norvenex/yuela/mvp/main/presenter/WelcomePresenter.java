/*
 * Presenter for the welcome screen; it defines no requests of its own, so it only holds the
 * injected model, view and helpers.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.model.WelcomeModel;
import com.norvenex.yuela.mvp.main.contract.WelcomeView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeModel, WelcomeView> {
   @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WelcomePresenter(WelcomeModel model, WelcomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Unlike the other presenters, this onDestroy leaves errorHandler and application set and
        // only runs the base cleanup.
        super.onDestroy();
    }
}
