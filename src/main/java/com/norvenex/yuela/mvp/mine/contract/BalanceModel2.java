/*
 * Fetches the user's balance data page by page.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BalanceBean;

import io.reactivex.Observable;

/**
 * Model contract of the Balance screen.
 * Implemented by BalanceModel; BalancePresenter calls it.
 */
public interface BalanceModel2 extends IModel {
    /**
     * pageNum and pageSize pick the page; the response is one BalanceBean rather than a list.
     */
    Observable<BaseResponse<BalanceBean>> requestBalanceData(String token, int pageNum, int pageSize);
}
