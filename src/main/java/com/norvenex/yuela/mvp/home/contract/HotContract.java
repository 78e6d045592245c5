/*
 * Declares the network calls behind the Hot screen. Each call takes the user token first and
 * returns an RxJava Observable that emits one BaseResponse wrapping a bean. HotPresenter reaches
 * them through the IHotModel alias.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.HotGroupBean;
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.bean.ShareBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the Hot screen.
 * Implemented by HotModel; HotPresenter calls it.
 */
public interface HotContract extends IModel {
    Observable<BaseResponse<HotGroupBean>> requestHotSaleGroup2(String token);

    /**
     * Takes a groupId string as well as the token, and the product list it returns is scoped to
     * that one group.
     */
    Observable<BaseResponse<HotProductBean>> requestHotProduct(String token, String groupId);

    Observable<BaseResponse<ShareBean>> requestFlashProductShare(String token, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body);

    /**
     * The remind request carries its parameters in the RequestBody and yields a BtnBean rather
     * than the ShareBean the two share calls return.
     */
    Observable<BaseResponse<BtnBean>> requestHotRemind(String token, RequestBody body);
}
