/*
 * Presenter that fetches live home data, paged live lists and share data, and saves a bitmap to
 * the gallery once storage permission is granted. Each fetch takes an observable from the model,
 * composes RxUtils.handleBaseResult and RxUtils.applySchedulers (bound to the view), then
 * subscribes with an ErrorHandleSubscriber whose onNext hands the payload to one view callback.
 * The fields are shared by all methods, and onDestroy nulls three of them, so calls must come
 * before teardown.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.model.AllLiveModel;
import com.norvenex.yuela.mvp.home.contract.AllLiveView;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AllLivePresenter extends BasePresenter<AllLiveModel, AllLiveView> {
    /**
     * Package-visible and not set by the constructor, so these must be assigned from outside
     * before any request runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public AllLivePresenter(AllLiveModel contract, AllLiveView view){
        super(contract,view);
    }

    public void loadLiveHome(){

        // The token is read from preferences under the key "authorization" on every call, so a
        // token stored later is used by the next request; stream errors go to errorHandler, not
        // onNext.
        mModel
                .requestLiveHomeData(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<LiveBean>(errorHandler) {
                    @Override
                    public void onNext(LiveBean bean) {
                        mRootView.renderLive(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the Application or the
        // activity manager; later calls receive null for them.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadLiveList(int page,int type){
        // Page size is fixed at 10, so loadLiveList(3, type) asks for the third block of ten; no
        // authorization token is sent here.
        mModel
                .requestLiveListData(page,10,type)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AllLiveBean>(errorHandler) {
                    @Override
                    public void onNext(AllLiveBean bean) {
                        mRootView.onAllLiveLoaded(bean);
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
                        mRootView.onShareLoaded(baseBean);
                    }
                });
    }

    // Saves the bitmap to the gallery once the permission request succeeds.
    public void saveBitmap(Bitmap bitmap,String name){
        // The top activity is cast to FragmentActivity to build RxPermissions, so a
        // FragmentActivity must be on top and appManager still set; the save runs only in the
        // success callback.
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
