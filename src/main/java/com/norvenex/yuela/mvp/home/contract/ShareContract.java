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
    Observable<BaseResponse<ShareBean>> requestCommonShare(String vp, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestRedImg(String vp);

    Observable<BaseResponse<ShareBean>> requestOctShare(String vp);

    Observable<BaseResponse<ShareBean>> shareMingpin(String vp);

    Observable<BaseResponse<ShareBean>> requestInvitationUser(String vp);

    Observable<BaseResponse<ShareBean>> shareTeamMotivation(String vp);

    Observable<BaseResponse<ShareBean>> doubleElevenPresell2021(String vp);

    Observable<BaseResponse<ShareBean>> doubleElevenCartFeedback2021(String vp);

    Observable<BaseResponse<ShareBean>> doubleElevenLotteryDraw2021(String vp);

    Observable<BaseResponse<GoodsShareBean>> requestNewPackage(String vp);

    Observable<BaseResponse<GoodsShareBean>> requestGoodsShare(String vp, RequestBody body);

    Observable<BaseResponse<ShareLiveBean>> requestShareLive(String vp, RequestBody body);

    Observable<BaseResponse<ShareBean>> doubleElevenFullGift2021(String vp);
}
