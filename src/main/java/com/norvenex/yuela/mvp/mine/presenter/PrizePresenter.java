/*
 * Supports a prize screen by fetching a customer-service link and by saving a bitmap to the
 * gallery once storage permission is granted. loadCustomer gives the view a value on every
 * outcome: the jump URL on success, or an empty string on failure before errorHandler reports the
 * error.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.contract.PrizeDataSource;
import com.norvenex.yuela.mvp.mine.contract.PrizeView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PrizePresenter extends BasePresenter<PrizeDataSource, PrizeView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public PrizePresenter(PrizeDataSource model, PrizeView rootview) {
        super(model, rootview);
    }

    /**
     * Reads the token stored under "authorization" and passes the response's jump URL to the view.
     */
    public void loadCustomer() {
        String authorization = DataHelper.getStringSF(application, "authorization");
        mModel.requestCustomer(authorization)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean shareBean) {
                        mRootView.showCustomerUrl(shareBean.getJump_url());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view gets the empty value before super passes the error to
                        // errorHandler, so the view is updated on failure too.
                        mRootView.showCustomerUrl("");
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the request, permission and save calls have no application, handler or app
        // manager, so they belong before destruction.
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * The bitmap is saved only on permission success. Both failure callbacks are empty, so a
     * denial does nothing visible here.
     */
    public void saveBitmap(final Bitmap bitmap, final String fileName) {
        // RxPermissions is built on appManager.getTopActivity() cast to FragmentActivity, so the
        // top activity must be one, or the cast throws ClassCastException.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bitmap, fileName);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), errorHandler);

    }
}
