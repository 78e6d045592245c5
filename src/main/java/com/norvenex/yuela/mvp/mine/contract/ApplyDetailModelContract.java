/*
 * Loads the progress steps of one after-sale request for its detail screen.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.ProcessBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the ApplyDetail screen.
 * Implemented by ApplyDetailModel; ApplyDetailPresenter calls it.
 */
public interface ApplyDetailModelContract extends IModel {
    /**
     * Takes the after-sale id, not an order id, and returns the whole step list unpaged.
     */
    Observable<BaseResponse<List<ProcessBean>>> requestProcessList(String token, String afterSaleId);
}
