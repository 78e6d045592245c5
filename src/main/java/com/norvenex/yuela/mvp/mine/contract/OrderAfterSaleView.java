/*
 * Receives one page of refund records as a bare list, matching the List payload that the
 * after-sale model emits.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.RefundListBean;

import java.util.List;

/**
 * View contract of the OrderAfterSale screen.
 * Implemented by OrderAfterSaleActivity; OrderAfterSalePresenter calls it.
 */
public interface OrderAfterSaleView extends IView {
    void showRefundList(List<RefundListBean> list);
}
