/*
 * Requests share material from the server in three forms: a generic share for a caller-built body,
 * a set of token-only share requests, and goods and live shares that take a body. Every method
 * obtains BaseService from the inherited repository manager when called and returns its Observable
 * without change. No state is kept, so each call is independent of the others.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.GoodsShareBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.ShareLiveBean;
import com.norvenex.yuela.mvp.home.contract.IShareModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model for sharing. Most methods take only token and return a ShareBean; the ones that take a
 * RequestBody forward it without inspecting it.
 */
public class ShareModel extends BaseModel implements IShareModel {

    Gson gson;
    Application application;

    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body) {
        // The body is built by the caller and forwarded unread; the same service call is made by
        // several other models in this package.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCommonShare(token, body);
    }

    /**
     * From here through doubleElevenFullGift2021 below, each method maps to a single BaseService
     * request and sends only token.
     */
    @Override
    public Observable<BaseResponse<ShareBean>> requestRedImg(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedImg(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestOctShare(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOctShare(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> shareMingpin(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).shareMingpin(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestInvitationUser(String token) {
        // Returns ShareBean like the other token-only calls; only the service method differs.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestInvitationUser(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> shareTeamMotivation(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).shareTeamMotivation(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> doubleElevenPresell2021(String token) {
        // The three doubleEleven 2021 methods here and doubleElevenFullGift2021 below each call
        // the service method of the same name with only the token.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).doubleElevenPresell2021(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> doubleElevenCartFeedback2021(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).doubleElevenCartFeedback2021(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> doubleElevenLotteryDraw2021(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).doubleElevenLotteryDraw2021(token);
    }

    /**
     * Returns GoodsShareBean rather than ShareBean, although only token is sent.
     */
    @Override
    public Observable<BaseResponse<GoodsShareBean>> requestNewPackage(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNewPackage(token);
    }

    /**
     * Takes a RequestBody in addition to the token and, like requestNewPackage, yields
     * GoodsShareBean.
     */
    @Override
    public Observable<BaseResponse<GoodsShareBean>> requestGoodsShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestGoodsShare(token, body);
    }

    /**
     * Also takes a caller-built RequestBody, and its result type, ShareLiveBean, is used by no
     * other method here.
     */
    @Override
    public Observable<BaseResponse<ShareLiveBean>> requestShareLive(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestShareLive(token, body);
    }

    /**
     * Sends only the token and returns ShareBean, like the token-only campaign shares above.
     */
    @Override
    public Observable<BaseResponse<ShareBean>> doubleElevenFullGift2021(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).doubleElevenFullGift2021(token);
    }
}
