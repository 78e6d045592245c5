/*
 * Presenter that loads a configurable page by module type, page id and source, fetches share data,
 * and saves a bitmap to the gallery after storage permission is granted. Each fetch chains the
 * model's observable through RxUtils.handleBaseResult and RxUtils.applySchedulers, then an
 * ErrorHandleSubscriber forwards the result to a single view method. The fields are shared, and
 * onDestroy nulls errorHandler, appManager and application, so calls must precede it.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.model.CustomPageModel;
import com.norvenex.yuela.mvp.home.contract.CustomPageView;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CustomPagePresenter extends BasePresenter<CustomPageModel, CustomPageView> {
    /**
     * Not assigned by the constructor; they must be set from outside before the first request, or
     * the calls pass null.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public CustomPagePresenter(CustomPageModel contract,CustomPageView view) {
        super(contract, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadCustomPage(String moduleType,String pageId,int sources){
        // The authorization token is read fresh from preferences per call and sent with the three
        // page arguments unchanged.
        mModel.requestCustomPage(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),moduleType,pageId,sources)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CustomPageHotBean>(errorHandler) {
                    @Override
                    public void onNext(CustomPageHotBean bean) {
                        mRootView.showPageData(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so errorHandler still receives the failure; the
                        // Timber line only adds a debug log of the message.
                        super.onError(t);
                        timber.log.Timber.d("---------------------->onError:" + t.getMessage());
                    }
                });
    }

    public void loadCommonShare(String id, String type,String tag){
        mModel
                .requestCommonShare(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),RequestParamUtils.buildCommonShare(application,id,type,tag))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean baseBean) {
                        mRootView.showShareData(baseBean);
                    }
                });
    }

    // Saves the bitmap to the gallery once the permission request succeeds.
    public void saveBitmap(Bitmap bitmap, String name){
        // Needs a FragmentActivity on top for the cast and a non-null appManager; the gallery
        // write happens only after permission succeeds.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application,bitmap,name);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        },new RxPermissions((FragmentActivity)appManager.getTopActivity()),errorHandler);
    }
}
