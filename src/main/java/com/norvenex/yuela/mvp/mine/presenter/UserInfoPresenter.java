/*
 * Handles the profile screen: loading user info, taking a camera photo for a new avatar, and
 * uploading that avatar. The camera flow first asks for permission through PermissionUtil and then
 * opens PictureSelector. The picker's result returns to the top activity under request code 188.
 * changeAvatar takes a local file path, uploads it, and on success passes the same path back to
 * the view.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.mvp.mine.contract.UserInfoContract;
import com.norvenex.yuela.mvp.mine.contract.UserInfoView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserInfoPresenter extends BasePresenter<UserInfoContract, UserInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public UserInfoPresenter(UserInfoContract model, UserInfoView view) {
        super(model, view);
    }

    public void openCameraPicker(){
        // RxPermissions is built from the appManager field's top activity, cast to
        // FragmentActivity, so a top activity of another type throws ClassCastException. Since
        // onDestroy nulls appManager, this must run before teardown.
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Opens an image-only camera with cropping, a circular dimmed layer, scaling and
                // compression, and with no crop frame or grid. The activity that receives the
                // result must match request code 188.
                PictureSelector.create(AppManager.getAppManager().getTopActivity()).openCamera(PictureMimeType.ofImage())
                        .isEnableCrop(true).isAndroidQTransform(true).circleDimmedLayer(true).scaleEnabled(true)
                        .isCompress(true).showCropFrame(false).showCropGrid(false).imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            }

            // Both denial callbacks are empty: no message is shown and the picker does not open.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()),errorHandler);
    }

    public void loadInfo(){
        mModel.requestInfo(DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<InfoBean>(errorHandler) {
                    @Override
                    public void onNext(InfoBean data) {
                        mRootView.showUserInfo(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // This presenter also clears appManager, which the camera flow depends on.
        this.appManager = null;
        this.application = null;
    }

    public void changeAvatar(String avatarPath) {
        // The path is wrapped in a File and built into the avatar body. A failure goes only to the
        // shared handler.
        mModel.requestChangeAvatar(DataHelper.getStringSF(application, "authorization"),RequestParamUtils.buildAvatar(application,new File(avatarPath)))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // The view receives the local path it passed in, not a server URL, because
                        // the response body is a NullBean.
                        mRootView.onAvatarUpdated(avatarPath);
                    }
                });
    }
}
