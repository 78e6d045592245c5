/*
 * Runs the after-sale application form. It loads refund details for an order item and SKU data for
 * a chosen attribute set, then submits the application. Submission has two stages when pictures
 * are attached: the files are uploaded first, and the returned URLs are joined into a
 * comma-separated string for the application request. With no pictures, the application is sent
 * directly with an empty URL string. On success it posts "apply_refund_gold", closes
 * ApplySalesActivity, opens RefundDetailActivity for the new after-sale id and closes this view.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderRefundInfoBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.mvp.mine.contract.ApplyTypeModelContract;
import com.norvenex.yuela.mvp.mine.contract.ApplyTypeView;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplySalesActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ApplyTypePresenter extends BasePresenter<ApplyTypeModelContract, ApplyTypeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ApplyTypePresenter(ApplyTypeModelContract model, ApplyTypeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
    }

    /**
     * refundType is sent as its decimal string, so 2 becomes "2".
     */
    public void loadRefundOrderInfo(String orderItemId,int refundType){
        mModel.requestRefundOrderInfo(
                DataHelper.getStringSF(application, "authorization"),orderItemId,String.valueOf(refundType))
                .compose(RxUtils.applySchedulers(this.mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<OrderRefundInfoBean>(errorHandler) {

                    @Override
                    public void onNext(OrderRefundInfoBean orderRefundInfoBean) {
                       mRootView.showRefundOrderInfo(orderRefundInfoBean);
                    }
                });
    }

    /**
     * picPaths must be non-null. An empty list skips the upload, and otherwise every path becomes
     * a File in the same upload request.
     */
    public void submitApplyWithPics(List<String> picPaths,
                                    String orderItemId,
                                    String number,
                                    int refundReasonType,
                                    int refundType,
                                    String refundFee,
                                    String contactName,
                                    String contactPhone,
                                    String contactAddress,
                                    String remark,
                                    String skuId) {

        // With no pictures the application goes out at once with "" as the URL string.
        if (picPaths.isEmpty()) {
            submitRefundApply(orderItemId, number, refundReasonType, refundType, refundFee, contactName, contactPhone, contactAddress, remark, "",skuId);
        } else {
            List<File> files = new ArrayList<>();
            files.clear();
            for (String path : picPaths) {
                files.add(new File(path));
            }
            // Uploads all files in one form request, and submitRefundApply starts only after it
            // succeeds.
            mModel.requestSubmitPic(DataHelper.getStringSF(this.application, "authorization"),
                    RequestParamUtils.buildFormRequestBody(files, "4"))
                    .compose(RxUtils.applySchedulers(this.mRootView))
                    .compose(RxUtils.handleBaseResult(this.application))
                    .subscribe(new ErrorHandleSubscriber<PicListBean>(this.errorHandler) {

                        @Override
                        public void onNext(PicListBean picListBean) {
                            List<String> urls = picListBean.getPic_urls();
                            // Joins the URLs in the server's order, so ["a.jpg","b.jpg"] becomes
                            // "a.jpg,b.jpg" and an empty list becomes "".
                            String picsPathStr = TextUtils.join(",", urls);
                            // Chaining from onNext ensures the application always carries the
                            // uploaded URLs. A failed upload goes to errorHandler and no
                            // application is sent.
                            submitRefundApply(orderItemId, number, refundReasonType, refundType, refundFee, contactName, contactPhone, contactAddress, remark,picsPathStr,skuId);
                        }

                    });
        }
    }

    /**
     * Private second stage, reached either directly from submitApplyWithPics or after a successful
     * upload. urls holds the comma-joined picture URLs or "".
     */
    private void submitRefundApply(String orderItemId,
                                   String number,
                                   int refundReasonType,
                                   int refundType,
                                   String refundFee,
                                   String contactName,
                                   String contactPhone,
                                   String contactAddress,
                                   String remark,
                                   String urls,
                                   String skuId){
        mModel.requestSubmitApply(
                DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildApplyRefundGold(application,
                        orderItemId,number,refundReasonType,refundType,refundFee,contactName,contactPhone,contactAddress,remark,urls,skuId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {

                    @Override
                    public void onNext(NullBean nullBean) {
                        // The event goes out first, then ApplySalesActivity is closed and
                        // RefundDetailActivity is launched with the Application and the
                        // after_sale_id from the response bean.
                        EventBus.getDefault().post(true, "apply_refund_gold");
                        //关闭ApplySalesActivity
                        AppManager.getAppManager().killActivity(ApplySalesActivity.class);
                        //跳转到售后单详情
                        RefundDetailActivity.launch(application,nullBean.getAfter_sale_id());
                        // Closes this view last, after the detail screen has been started.
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * Sends the chosen attribute value ids and spuId with fixed "", "0" and "" for the builder's
     * remaining arguments. In this chain base-result handling comes before thread switching, the
     * reverse of the other requests here.
     */
    public void loadSkuData(String attrValueIds,String spuId){
        mModel.requestSkuData(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildRequestSku(application,attrValueIds,spuId,"","0",""))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsDetailSkuBean>(errorHandler) {

                    @Override
                    public void onNext(GoodsDetailSkuBean goodsDetailSkuBean) {
                        mRootView.showSkuData(goodsDetailSkuBean);
                    }
                });
    }
}
