/*
 * Loads an order's evaluation data and submits the user's scores and text, uploading pictures
 * first when there are any. Each request reads the token stored under "authorization", runs
 * through RxUtils scheduling tied to the view, and passes failures to the injected RxErrorHandler.
 * submitEvaluateWithPictures feeds into submitEvaluate. It writes uploaded URLs back into the
 * caller's product list, and only at the last position does it serialize the list and submit it.
 * onDestroy clears errorHandler and application, and every request path reads both.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.EvaluateBean;
import com.norvenex.yuela.bean.EvaluateGoodsBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.mvp.mine.contract.EvaluateDataSource;
import com.norvenex.yuela.mvp.mine.contract.EvaluateView;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EvaluatePresenter extends BasePresenter<EvaluateDataSource, EvaluateView> {

    /**
     * Field-injected after construction. Every ErrorHandleSubscriber below hands its failures to
     * this handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public EvaluatePresenter(EvaluateDataSource evaluateDataSource, EvaluateView view) {
        super(evaluateDataSource, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after BasePresenter's teardown. Every request reads both fields, so none may
        // start after onDestroy.
        this.errorHandler = null;
        this.application = null;
    }

    public void loadEvaluateList(String id) {
        // Sends the stored token and the evaluation id. handleBaseResult unwraps the response, so
        // onNext gets the EvaluateBean directly.
        mModel.requestEvaluateList(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<EvaluateBean>(errorHandler) {
                    @Override
                    public void onNext(EvaluateBean evaluateBean) {

                        mRootView.showEvaluate(evaluateBean);
                    }
                });
    }


    /**
     * Unlike the other requests, this one skips handleBaseResult: onNext checks the code itself,
     * and a code other than 200 shows the server's message as handleBaseResult does.
     */
    public void submitEvaluate(final String orderId, int logisticsScore, int serviceScore, String evaluate) {
        // Logs the serialized evaluation before it is sent.
        timber.log.Timber.d("评论数据》》"+evaluate);
        mModel.requestEvaluateSubmit(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildEvaluate(application, orderId, logisticsScore, serviceScore, evaluate))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only code 200 counts as success. Any other code stops here, with no
                        // navigation and no view callback.
                        if (baseResponse.getCode() != 200) {
                            com.jess.arms.utils.ArmsUtils.makeText(application, baseResponse.getMessage());
                            return;
                        }
                        // On success, opens the result screen with the order id in both id
                        // arguments. It then closes both order detail activities before telling
                        // the view.
                        PaySuccessActivity.start(application, "评价成功", orderId, orderId);
                        AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                        AppManager.getAppManager().killActivity(OrderDetailActivity11.class);
                        mRootView.onEvaluateSubmitted();
                    }
                });
    }

    /**
     * 评论图片上传
     */
    public void submitEvaluateWithPictures(final String orderId, final List<EvaluateGoodsBean> productEvaluates
            , List<File> fileList, final int position, final int logisticsScore, final int serviceScore) {

        // position indexes productEvaluates. A non-empty file list uploads first. An empty one
        // skips the upload and goes straight to the last-position check.
        if (!fileList.isEmpty()) {
            mModel.requestSubmitPic(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization")
                    , RequestParamUtils.buildFormRequestBody(fileList, "3"))
                    .compose(RxUtils.applySchedulers(mRootView))
                    .compose(RxUtils.handleBaseResult(application))
                    .subscribe(new ErrorHandleSubscriber<PicListBean>(errorHandler) {

                        @Override
                        public void onNext(PicListBean picListBean) {
                            List<String> picUrls = picListBean.getPic_urls();
                            // A missing or empty URL list leaves the product's img_url as it was.
                            // Otherwise the returned URLs replace its contents in place, so the
                            // caller's list changes.
                            if (picUrls != null && !picUrls.isEmpty()) {
                                List<String> imgUrl = productEvaluates.get(position).getImg_url();
                                imgUrl.clear();
                                imgUrl.addAll(picUrls);
                            }
                            // Only the last index triggers the submit. With three products,
                            // position 2 serializes all three entries with Gson and sends them.
                            if (position == productEvaluates.size() - 1) {
                                Gson gson = new Gson();
                                String evaluate = gson.toJson(productEvaluates);
                                submitEvaluate(orderId, logisticsScore, serviceScore, evaluate);
                            }
                        }
                    });
        } else {
            // With no files, the last index still submits, but the list becomes text through
            // toString rather than Gson.
            if (position == productEvaluates.size() - 1) {
                submitEvaluate(orderId, logisticsScore, serviceScore, productEvaluates.toString());
            }
        }
    }
}
