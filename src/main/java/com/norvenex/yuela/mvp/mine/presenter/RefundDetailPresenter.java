/*
 * Handles the after-sale refund detail screen: loading the refund detail and the list of express
 * companies, cancelling a refund application, and submitting return shipping information with
 * optional voucher pictures. Every request sends the stored authorization token, goes through the
 * shared scheduler and result transformers, and is bound to the view's lifecycle. Cancelling posts
 * a "refresh_sale_list" event on EventBus for subscribers of that tag. Submitting shipping either
 * calls submitExpress straight away with an empty voucher, or first uploads the pictures and
 * passes their URLs, joined by commas, to submitExpress.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.norvenex.yuela.mvp.mine.contract.RefundDetailContract;
import com.norvenex.yuela.mvp.mine.contract.RefundDetailView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.RefundDetailBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract, RefundDetailView> {
    RxErrorHandler mErrorHandler;
    /**
     * Read for the token and the request parameters in every method; onDestroy sets it to null.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RefundDetailPresenter(RefundDetailContract model, RefundDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 加载退款详情
     *
     * @param refundId
     */
    public void loadRefundDetail(String refundId) {
        // refundId is sent unchanged, and the detail goes to showRefundDetail.
        mModel.requestOrderRefundDetail(DataHelper.getStringSF(mApplication, "authorization"), refundId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RefundDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(RefundDetailBean o) {
                        mRootView.showRefundDetail(o);
                    }
                });
    }

    /**
     * 加载物流列表
     */
    public void loadExpressList() {
        // Only the token is sent; the whole list goes to showExpressList as received.
        mModel.requestExpressList(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ExpressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ExpressBean> o) {
                        mRootView.showExpressList(o);
                    }
                });
    }

    /**
     * 取消退款申请
     *
     * @param refundId
     */
    public void submitCancelApply(String refundId) {
        // The parameters are built from refundId alone.
        mModel.requestSubmitCancelApply(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildCancelApply(mApplication, refundId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        // The returned list is not read. The event is posted before
                        // onCancelSuccess is called.
                        EventBus.getDefault().post(true, "refresh_sale_list");
                        mRootView.onCancelSuccess();
                    }
                });
    }

    /**
     * 提交物流
     *
     * @param expressName
     * @param expressNo
     * @param afterSaleId
     * @param pics
     */
    public void submitRefundExpressWithPics(String expressName, String expressNo, String afterSaleId, List<String> pics) {
        // With no pictures the upload is skipped and the voucher is the empty string.
        if (pics.isEmpty()) {
            submitExpress(expressName, expressNo, afterSaleId, "");
        } else {
            // Paths become Files in list order, so the URLs come back in the order the pictures
            // were given, if the server keeps that order.
            List<File> requestPics = new ArrayList<>();
            requestPics.clear();
            for (String item : pics) {
                requestPics.add(new File(item));
            }

            // "4" is passed to the form body builder as given. The upload is bound to the
            // lifecycle, so if the view ends before it completes, submitExpress is not reached.
            mModel.requestSubmitPic(DataHelper.getStringSF(mApplication, "authorization"), RequestParamUtils.buildFormRequestBody(requestPics, "4"))
                    .compose(RxUtils.applySchedulers(mRootView))
                    .compose(RxUtils.handleBaseResult(mApplication))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<PicListBean>(mErrorHandler) {
                        @Override
                        public void onNext(PicListBean o) {
                            List<String> picUrls = o.getPic_urls();
                            // For example, URLs "a.jpg" and "b.jpg" become the voucher
                            // "a.jpg,b.jpg"; a single URL is sent with no comma.
                            submitExpress(expressName, expressNo, afterSaleId, TextUtils.join(",", picUrls));
                        }
                    });
        }
    }

    /**
     * Sends the express company, tracking number, after-sale id and voucher URLs; the view gets
     * afterSaleId and expressNo where it expects the tracking number and the company name, along
     * with the server message.
     */
    private void submitExpress(String expressName, String expressNo, String afterSaleId, String voucher) {
        // voucher is sent as given: the empty string when there were no pictures, otherwise the
        // comma-joined URLs.
        mModel.requestSubmitExpress(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildSubmitExpress(mApplication, expressName, expressNo, afterSaleId, voucher))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean o) {
                        mRootView.onExpressSubmitted(afterSaleId, expressNo, o.getMessage());
                    }
                });
    }
}
