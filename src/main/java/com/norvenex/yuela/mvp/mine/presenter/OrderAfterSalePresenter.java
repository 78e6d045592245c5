/*
 * Loads pages of after-sale refund records for the view. loadRefundList sends the stored
 * authorization token, the page, the refund status and the order item id. It passes the resulting
 * list to showRefundList exactly as received. Failures go only to the injected RxErrorHandler, and
 * the view gets no failure callback.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.RefundListBean;
import com.norvenex.yuela.mvp.mine.contract.OrderAfterSaleDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderAfterSaleView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderAfterSalePresenter
        extends
        BasePresenter<OrderAfterSaleDataSource, OrderAfterSaleView> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public OrderAfterSalePresenter(OrderAfterSaleDataSource model,
            OrderAfterSaleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Each call delivers one page. The caller supplies and advances the page number, since this
     * presenter keeps no paging state.
     */
    public void loadRefundList(int page, String refundStatus, String orderItemId) {
        // Requests 10 rows per page, filtered by refund status and the order item id.
        this.mModel
                .requestOrderRefundList(
                        com.jess.arms.utils.DataHelper.getStringSF(mApplication, "authorization"),
                        page,
                        refundStatus,
                        orderItemId,
                        10)
                .compose(
                        RxUtils.applySchedulers(this.mRootView))
                .compose(
                        RxUtils.handleBaseResult(
                                this.mApplication))
                .subscribe(
                        new ErrorHandleSubscriber<List<RefundListBean>>(mErrorHandler) {
                            @Override
                            public void onNext(List<RefundListBean> refundListBeans) {
                                OrderAfterSalePresenter.this.mRootView.showRefundList(refundListBeans);
                            }
                        });
    }

}
