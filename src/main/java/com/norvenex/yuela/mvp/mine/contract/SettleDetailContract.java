/*
 * Declares the single lookup the settle-detail model makes: one settlement record, found by its
 * id.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.SettleDetailBean;

import io.reactivex.Observable;

/**
 * Model contract of the SettleDetail screen.
 * Implemented by SettleDetailModel; SettleDetailPresenter calls it.
 */
public interface SettleDetailContract extends IModel {
    /**
     * The id is passed as a String alongside the caller's token, and the reply wraps a
     * SettleDetailBean.
     */
    Observable<BaseResponse<SettleDetailBean>> requestSettleDetail(String token, String id);
}
