/*
 * Loads the feedback categories and submits a feedback entry, optionally after uploading pictures.
 * submitFeedbackWithPictures turns local paths into files and uploads them. It then builds a JSON
 * array of picture entries with URL, width and height, and calls submitFeedback with that JSON as
 * imgUrls. A successful submit shows the server message, posts true on the EventBus under the
 * "feedback" tag, and then tells the view. Every request uses the token stored under
 * "authorization" and sends failures to the injected RxErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.QuestionListBean;
import com.norvenex.yuela.bean.RedemptionRequest;
import com.norvenex.yuela.mvp.mine.contract.FeedBackModel2;
import com.norvenex.yuela.mvp.mine.contract.FeedBackView;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class FeedBackPresenter extends BasePresenter<FeedBackModel2, FeedBackView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedBackPresenter(FeedBackModel2 feedBackModel, FeedBackView view) {
        super(feedBackModel, view);
    }

    /**
     * 反馈类型
     */
    public void loadFeedbackTypes() {
        // The category list needs only the token. handleBaseResult unwraps the response to the
        // list the view shows.
        mModel.requestFeedbackType(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<QuestionListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<QuestionListBean> questionList) {
                        mRootView.showFeedbackTypes(questionList);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BasePresenter's teardown. Every request here reads both fields, so none
        // may start after onDestroy.
        this.errorHandler = null;
        this.application = null;
    }

    public void submitFeedback(String feedback_type_id, String feedback_info, String imgUrls, String orderNo) {
        // imgUrls is passed through as given: either the JSON built by submitFeedbackWithPictures
        // or whatever the caller supplies for text-only feedback.
        mModel.requestSubmitFeedback(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildFeedBack(application, feedback_type_id, feedback_info, imgUrls, orderNo))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        mRootView.showMessage(nullBean.getMessage());
                        // Broadcasts on the "feedback" tag so that subscribers registered for it
                        // are notified. It runs after the message is shown and before
                        // onFeedbackSubmitted.
                        EventBus.getDefault().post(true, "feedback");
                        mRootView.onFeedbackSubmitted();
                    }
                });
    }


    /**
     * 上传含图片的反馈
     */
    public void submitFeedbackWithPictures(final String feedback_type_id, final String feedback_info
            , List<String> imgPaths, final String orderNo, List<LocalMedia> selectList) {

        // Each path becomes a File in imgPaths order. An empty imgPaths still sends the upload
        // request, since nothing checks its size.
        List<File> fileList = new ArrayList<>();
        fileList.clear();
        for (String path : imgPaths) {
            fileList.add(new File(path));
        }

        // RequestParamUtils builds the upload body from the files and the fixed "3" argument.
        // handleBaseResult unwraps the reply to the returned URL list.
        mModel.requestSubmitPic(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildFormRequestBody(fileList, "3"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<PicListBean>(errorHandler) {

                    @Override
                    public void onNext(PicListBean picListBean) {
                        List<String> picUrls = picListBean.getPic_urls();
                        // Builds one picture entry per returned URL in response order, so entry i
                        // pairs with URL i in the loop below.
                        List<RedemptionRequest.RedeemPicturesBean> redeemPictures = new ArrayList<>();
                        redeemPictures.clear();
                        for (String url : picUrls) {
                            RedemptionRequest.RedeemPicturesBean picturesBean = new RedemptionRequest.RedeemPicturesBean();
                            picturesBean.setUrl(url);
                            redeemPictures.add(picturesBean);
                        }
                        // This loop sets width and height on each entry, taken from selectList by
                        // index.
                        // selectList must have at least as many entries as returned URLs or get(i)
                        // throws.
                        for (int i = 0; i < picUrls.size(); i++) {
                            RedemptionRequest.RedeemPicturesBean picturesBean = redeemPictures.get(i);
                            picturesBean.setUrl(picUrls.get(i));
                            picturesBean.setWidth(selectList.get(i).getWidth());
                            picturesBean.setHeight(selectList.get(i).getHeight());
                        }

                        // Serializes the entries to a JSON array and chains into submitFeedback. A
                        // failed upload ends in onError, so the feedback itself is never sent.
                        Gson gsonI = new Gson();
                        String imgsCodePic = gsonI.toJson(redeemPictures);
                        submitFeedback(feedback_type_id, feedback_info, imgsCodePic, orderNo);
                    }
                });
    }
}
