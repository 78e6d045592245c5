/*
 * Declares the Share screen's calls. Most take only the token and return a ShareBean; the goods
 * and new-package shares return a GoodsShareBean, and the live share returns a ShareLiveBean.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.GoodsShareBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.ShareLiveBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the Share screen.
 * Implemented by ShareModel; SharePresenter calls it.
 */
public interface ShareContract extends IModel {
    /**
     * Only this call and the goods and live shares send a RequestBody describing what is shared;
     * the others are selected purely by which method is called.
     */
    Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestRedImg(String token);

    Observable<BaseResponse<ShareBean>> requestOctShare(String token);

    Observable<BaseResponse<ShareBean>> shareMingpin(String token);

    Observable<BaseResponse<ShareBean>> requestInvitationUser(String token);

    Observable<BaseResponse<ShareBean>> shareTeamMotivation(String token);

    Observable<BaseResponse<ShareBean>> doubleElevenPresell2021(String token);

    Observable<BaseResponse<ShareBean>> doubleElevenCartFeedback2021(String token);

    Observable<BaseResponse<ShareBean>> doubleElevenLotteryDraw2021(String token);

    /**
     * Takes only the token but returns a GoodsShareBean, like requestGoodsShare.
     */
    Observable<BaseResponse<GoodsShareBean>> requestNewPackage(String token);

    Observable<BaseResponse<GoodsShareBean>> requestGoodsShare(String token, RequestBody body);

    /**
     * The single call whose result is a ShareLiveBean, which ShareView.showShareLive receives.
     */
    Observable<BaseResponse<ShareLiveBean>> requestShareLive(String token, RequestBody body);

    Observable<BaseResponse<ShareBean>> doubleElevenFullGift2021(String token);
}
