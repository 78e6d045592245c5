/*
 * Pairs an AccountBindViewContract view with an AccountBindModelContract model through
 * BasePresenter and issues no requests of its own.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.AccountBindModelContract;
import com.norvenex.yuela.mvp.mine.contract.AccountBindViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The four package-visible service fields start as null and the constructor leaves them unset, so
 * code outside this class must assign any of them before use.
 */
public class AccountBindPresenter extends BasePresenter<AccountBindModelContract, AccountBindViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountBindPresenter(AccountBindModelContract model, AccountBindViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Delegates teardown to BasePresenter and leaves its own fields as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
