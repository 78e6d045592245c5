/*
 * Assigns the four framework values to a HotPresenter's fields after it is built, one static
 * method per field; the types are written out in full, so the file needs no imports, and any
 * argument, null included, is stored unchecked.
 */
package com.norvenex.yuela.mvp.home.presenter;


public final class HotPresenterMembersInjector {
    public static void injectErrorHandler(com.norvenex.yuela.mvp.home.presenter.HotPresenter instance, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(com.norvenex.yuela.mvp.home.presenter.HotPresenter instance, android.app.Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(com.norvenex.yuela.mvp.home.presenter.HotPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(com.norvenex.yuela.mvp.home.presenter.HotPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

}
