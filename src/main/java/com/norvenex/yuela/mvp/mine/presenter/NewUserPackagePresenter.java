/*
 * Loads the new-user package and checks whether an order already exists. loadNewUserPackage hands
 * the NewUserPackageBean to the view. checkOrder asks the server for an order id and calls
 * showOrderStatus. It passes true and the caller's productId when no id comes back, and false and
 * the returned order id otherwise. Errors go to the injected RxErrorHandler, except in checkOrder,
 * which handles them itself.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import android.net.ParseException;
import android.text.TextUtils;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NewUserPackageBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.mine.contract.NewUserPackageDataSource;
import com.norvenex.yuela.mvp.mine.contract.NewUserPackageModule;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class NewUserPackagePresenter
        extends
        BasePresenter<NewUserPackageDataSource, NewUserPackageModule> {

    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public NewUserPackagePresenter(NewUserPackageDataSource model,
            NewUserPackageModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Fetches the package with the stored token. Failures go only to RxErrorHandler, and the view
     * is not notified.
     */
    public void loadNewUserPackage() {
        this.mModel
                .requestNewUserPackage(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<NewUserPackageBean>(mErrorHandler) {
                            @Override
                            public void onNext(NewUserPackageBean packageBean) {
                                NewUserPackagePresenter.this.mRootView.showNewUserPackage(packageBean);
                            }
                        });
    }

    /**
     * productId is not sent with the request. It is only passed back to the view when the response
     * has no order id.
     */
    public void checkOrder(String productId) {
        this.mModel
                .requestCheckOrder(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"))
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                this.mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                            @Override
                            public void onNext(ShareBean shareBean) {
                                String orderId = shareBean.getOrder_id();
                                // TextUtils.isEmpty treats null and "" alike, so both take the
                                // true branch. For example, an order_id of "A1" gives
                                // showOrderStatus(false, "A1").
                                if (TextUtils.isEmpty(orderId)) {
                                    NewUserPackagePresenter.this.mRootView.showOrderStatus(true, productId);
                                } else {
                                    NewUserPackagePresenter.this.mRootView.showOrderStatus(false, orderId);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // onError is overridden without calling super, so only these four
                                // parse failures reach the view, through showParseError. Any other
                                // failure, such as a network error, is neither shown nor passed to
                                // RxErrorHandler. ParseException here is
                                // android.net.ParseException.
                                if (t instanceof JsonParseException
                                        || t instanceof ParseException
                                        || t instanceof JSONException
                                        || t instanceof JsonIOException) {
                                    NewUserPackagePresenter.this.mRootView.showParseError();
                                }
                            }
                        });
    }

}
