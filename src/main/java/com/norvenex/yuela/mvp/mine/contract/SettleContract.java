/*
 * Declares the paged income-list query behind the settle screen, fetched with the user's token.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.IncomesBean;

import io.reactivex.Observable;

/**
 * Model contract of the Settle screen.
 * Implemented by SettleModel; SettlePresenter calls it.
 */
public interface SettleContract extends IModel {
    /**
     * The signature matches SearchResultContract.requestIncomesList exactly, so both screens issue
     * the same kind of request.
     */
    Observable<BaseResponse<IncomesBean>> requestIncomesList(String token, int page, int pageSize, int status, String userIdBuy, String productId);
}
