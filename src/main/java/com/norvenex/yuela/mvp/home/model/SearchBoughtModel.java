/*
 * Serves a search over bought products, an order product apply request, receipt generation and a
 * friend order search. Each method takes the token as tk, obtains BaseService from the inherited
 * repository manager per call and returns the Observable unchanged.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderReceiptBean;
import com.norvenex.yuela.bean.SearchBoughtBean;
import com.norvenex.yuela.mvp.home.contract.ISearchBoughtModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class SearchBoughtModel extends BaseModel implements ISearchBoughtModel {

    Gson gson;
    Application application;

    public SearchBoughtModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<SearchBoughtBean>>> requestSearchGoods(String tk, int limit, int page, String keywords) {
        // The interface method is requestSearchGoods, but the service call is
        // requestSearchBoughtProductList, and limit comes before page in both.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSearchBoughtProductList(tk, limit, page, keywords);
    }

    @Override
    public Observable<BaseResponse<OrderProductApplyBean>> orderProductApply(String tk, RequestBody body) {
        // The body passes through unread, and the result is an OrderProductApplyBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).orderProductApply(tk, body);
    }

    @Override
    public Observable<BaseResponse<OrderReceiptBean>> generateOrderReceipt(String tk, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).generateOrderReceipt(tk, body);
    }

    @Override
    public Observable<BaseResponse<List<FriendOrderBean>>> requestFriendOrder(String tk, int limit, int page, String mobile) {
        // Uses the same limit-then-page order as the search call, with a mobile string in place of
        // keywords, and none of these values are checked here.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFriendOrder(tk, limit, page, mobile);
    }
}
