/*
 * Fetches one friend's details by fans id with the token stored under "authorization". It passes
 * the unwrapped FriendsDetailBean to the view and sends failures to the injected RxErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.FriendsDetailBean;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModel2;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FriendsDetailPresenter extends BasePresenter<FriendsDetailModel2, FriendsDetailModule> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FriendsDetailPresenter(FriendsDetailModel2 friendsDetailModel, FriendsDetailModule view) {
        super(friendsDetailModel, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BasePresenter's teardown. loadFriendDetail reads both fields, so it must
        // not run after onDestroy.
        this.errorHandler = null;
        this.application = null;
    }

    public void loadFriendDetail(String fansId) {
        // handleBaseResult unwraps the response before onNext, so the view receives only the bean
        // itself.
        mModel.requestFriendDetail(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), fansId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<FriendsDetailBean>(errorHandler) {
                    @Override
                    public void onNext(FriendsDetailBean friendsDetailBean) {
                        mRootView.showFriendDetail(friendsDetailBean);
                    }
                });

    }
}
