/*
 * Declares the mine screen's calls: loading the MineBean, posting a level-up request body, and
 * marking a log entry as alerted by its integer id. Each call takes the authorization string
 * first.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the Mine screen.
 * Implemented by MineModel; MinePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface MineDataSource extends IModel {
    Observable<BaseResponse<MineBean>> requestMine(String authorization);

    Observable<BaseResponse<NullBean>> requestUpLevel(String authorization, RequestBody body);

    /**
     * This returns a raw BaseResponse, so the caller gets only the response envelope with no typed
     * payload.
     */
    Observable<BaseResponse> updateTypeLogIsAlert(String authorization, int typeLogId);

    default Observable<BaseResponse<MineBean>> requestMineInfo(String authorization) {
        return null;
    }
}
