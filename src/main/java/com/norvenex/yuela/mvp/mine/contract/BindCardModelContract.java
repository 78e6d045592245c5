/*
 * Two token-authorised requests for adding a bank card or replacing the bound one.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the BindCard screen.
 * Implemented by BindCardModel; BindCardPresenter calls it.
 */
public interface BindCardModelContract extends IModel {
    /**
     * Both requests return NullBean, so the caller learns only success or failure from the
     * BaseResponse.
     */
    Observable<BaseResponse<NullBean>> requestBindBank(String token, RequestBody body);

    Observable<BaseResponse<NullBean>> requestChangeBankCard(String token, RequestBody body);
}
