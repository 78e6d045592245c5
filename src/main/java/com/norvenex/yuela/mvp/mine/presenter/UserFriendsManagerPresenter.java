/*
 * Backs the friends manager screen with two paged friend queries and a WeChat-id update. Each call
 * reads the stored "authorization" value and passes through the project's scheduling and
 * base-result transformers. Each has a success-only subscriber that hands the result to a
 * different view method, and all failures go to the shared handler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.FriendListBean2;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.mine.contract.UserFriendsManagerContract;
import com.norvenex.yuela.mvp.mine.contract.UserFriendsManagerView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserFriendsManagerPresenter extends BasePresenter<UserFriendsManagerContract, UserFriendsManagerView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public UserFriendsManagerPresenter(UserFriendsManagerContract model, UserFriendsManagerView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler and application are cleared after the base teardown runs.
        this.errorHandler = null;
        this.application = null;
    }

    public void loadFriends(int pageNum,int isGroup,int friendStatus,int sortType) {
        // Page size is fixed at 10 here. The page number, group flag, friend status and sort type
        // are forwarded unchanged.
        mModel.requestFriedList(DataHelper.getStringSF(application, "authorization"),pageNum,10,isGroup,friendStatus,sortType)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<FriendListBean>(errorHandler) {
                    @Override
                    public void onNext(FriendListBean data) {
                        mRootView.renderFriendList(data);
                    }
                });
    }

    public void loadFriendsSimple(int pageNum,int isGroup,int sortType){
        // The simpler list query leaves out the friendStatus filter but keeps the same page
        // size of 10.
        mModel.requestFriedList2(DataHelper.getStringSF(application, "authorization"),pageNum,10,isGroup,sortType)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<FriendListBean2>(errorHandler) {
                    @Override
                    public void onNext(FriendListBean2 data) {
                        // This query returns a different bean type from the full query, and it is
                        // rendered through the group-list method rather than the friend-list one.
                        mRootView.renderFriendGroups(data);
                    }
                });
    }

    public void modifyWechat(String wechat) {
        // The body is built from the given id through RequestParamUtils.
        mModel.requestModifyWx(DataHelper.getStringSF(application, "authorization"),RequestParamUtils.buildChangeWx(application,wechat))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // Only success dismisses the dialog. On failure the error goes to the
                        // handler, and dismissing is left to the view.
                        mRootView.dismissViewDialog();
                    }

                });
    }

}
