/*
 * Declares a single call that fetches a ShareBean for the authorization string; the view later
 * receives a URL through showCustomerUrl.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.ShareBean;

import io.reactivex.Observable;

/**
 * Model contract of the Prize screen.
 * Implemented by PrizeModel; PrizePresenter calls it.
 */
public interface PrizeDataSource extends IModel {
    Observable<BaseResponse<ShareBean>> requestCustomer(String authorization);
}
