/*
 * Declares the SearchBought screen's calls: paged searches of bought goods and of a friend's
 * orders, plus applying for an order product and generating a receipt.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderReceiptBean;
import com.norvenex.yuela.bean.SearchBoughtBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the SearchBought screen.
 * Implemented by SearchBoughtModel; SearchBoughtPresenter calls it.
 */
public interface SearchBoughtContract extends IModel {
    /**
     * The int parameters run limit then page. Both are ints, so swapping them compiles silently;
     * SearchContract.requestFindList takes them in the opposite order.
     */
    Observable<BaseResponse<List<SearchBoughtBean>>> requestSearchGoods(String tk, int limit, int page, String keywords);

    Observable<BaseResponse<OrderProductApplyBean>> orderProductApply(String tk, RequestBody body);

    Observable<BaseResponse<OrderReceiptBean>> generateOrderReceipt(String tk, RequestBody body);

    /**
     * mobile selects whose orders to list, and the paging order is the same as in
     * requestSearchGoods.
     */
    Observable<BaseResponse<List<FriendOrderBean>>> requestFriendOrder(String tk, int limit, int page, String mobile);
}
