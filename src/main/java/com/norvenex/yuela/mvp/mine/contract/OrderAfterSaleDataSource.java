/*
 * Declares the paged request for refund records. It passes status and orderItemId as strings
 * beside page and pageSize; page comes before these two, and pageSize comes last.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.RefundListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the OrderAfterSale screen.
 * Implemented by OrderAfterSaleModel; OrderAfterSalePresenter calls it.
 */
public interface OrderAfterSaleDataSource extends IModel {
    Observable<BaseResponse<List<RefundListBean>>> requestOrderRefundList(String authorization, int page, String status, String orderItemId, int pageSize);
}
