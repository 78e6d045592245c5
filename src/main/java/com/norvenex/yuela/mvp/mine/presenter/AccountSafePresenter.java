/*
 * Pairs an AccountSafeView with an AccountSafeModel through BasePresenter, typed on the concrete
 * model class rather than a contract interface, and adds no behavior of its own.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.model.AccountSafeModel;
import com.norvenex.yuela.mvp.mine.contract.AccountSafeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As in the other presenters here, the four service fields have no initializer and the constructor
 * does not assign them.
 */
public class AccountSafePresenter extends BasePresenter<AccountSafeModel, AccountSafeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountSafePresenter(AccountSafeModel model, AccountSafeView rootView) {
        super(model, rootView);
    }

    /**
     * Only hands teardown to BasePresenter and nulls none of its own fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
