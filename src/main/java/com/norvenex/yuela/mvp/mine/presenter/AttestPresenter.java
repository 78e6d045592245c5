/*
 * Drives identity verification: it opens the camera for a photo and uploads front and back images
 * of an ID. The camera opens only after the camera permission is granted, and the picker result
 * goes to the top activity's onActivityResult. A successful upload saves the returned name under
 * "user_attest_name" in shared preferences before the view shows the result.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.IdAttestBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.mvp.mine.contract.AttestModelContract;
import com.norvenex.yuela.mvp.mine.contract.AttestViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AttestPresenter extends BasePresenter<AttestModelContract, AttestViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AttestPresenter(AttestModelContract model, AttestViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Builds RxPermissions on appManager's top activity cast to FragmentActivity, so it needs
     * appManager to be set and the top activity to be a FragmentActivity at call time, otherwise
     * the cast throws.
     */
    public void openCamera2(){
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Uses the activity from AppManager.getAppManager().getTopActivity(), so a picker result is delivered to
                // that activity's onActivityResult with request code 188.
                PictureSelector.create(AppManager.getAppManager().getTopActivity()).openCamera(PictureMimeType.ofImage())
                        .isAndroidQTransform(true)
                        .isCompress(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);//结果回调onActivityResult code
            }

            // A denial does nothing, so the camera simply does not open and the user gets no
            // message from here.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            // Same as a plain denial, with no prompt to open settings.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        },new RxPermissions((FragmentActivity) appManager.getTopActivity()),errorHandler);
    }

    /**
     * Also nulls appManager, which openCamera2 reads, so openCamera2 cannot be used after
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * front and back are file paths wrapped as Files for the request body, so both must point to
     * existing image files when the body is built.
     */
    public void submitIdAttest(String front,String back){
        mModel.requestIdAttest(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildIdAttest(application, new File(front),new File(back)))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<IdAttestBean>(errorHandler) {

                    @Override
                    public void onNext(IdAttestBean idAttestBean) {
                        // Saved before the view is updated, so anything the view reads from
                        // preferences while showing the result already sees the new name.
                        DataHelper.setStringSF(application,"user_attest_name",idAttestBean.getIdcard_name());
                       mRootView.showAttestResult(idAttestBean);
                    }
                });
    }
}
