/*
 * One call that fetches the order item an after-sale request is made for.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.RefundOrderBean;

import io.reactivex.Observable;

/**
 * Model contract of the ApplySales screen.
 * Implemented by ApplySalesModel; ApplySalesPresenter calls it.
 */
public interface ApplySalesModelContract extends IModel {
    /**
     * Returns a single RefundOrderBean for the given token and id, not a list.
     */
    Observable<BaseResponse<RefundOrderBean>> requestRefundType(String token, String id);
}
