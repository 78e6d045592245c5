/*
 * Declares the AllLive screen's data calls, each returning an Observable of a typed BaseResponse
 * for AllLivePresenter to consume.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.bean.ShareBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the AllLive screen.
 * Implemented by AllLiveModel; AllLivePresenter calls it.
 */
public interface IAllLiveModel extends IModel {
    Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body);

    Observable<BaseResponse<LiveBean>> requestLiveHomeData(String token);

    /**
     * This is the only call here without a token. page and limit pick the slice and liveType picks
     * the kind of room; AllLiveActivity supplies page and liveType.
     */
    Observable<BaseResponse<AllLiveBean>> requestLiveListData(int page, int limit, int liveType);
}
