/*
 * Declares the network calls the team-redemption model offers; each returns an RxJava Observable
 * of a BaseResponse wrapper, and the request runs when a caller subscribes. Calls that carry a
 * token take it first, and the upload and redemption calls take a ready-built OkHttp RequestBody,
 * so the caller builds the form body.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the TeamRedemption screen.
 * Implemented by TeamRedemptionModel; TeamRedemptionPresenter calls it.
 */
public interface TeamRedemptionContract extends IModel {
    Observable<BaseResponse<List<RedemptionListBean>>> requestRedemptionList(String token, String type);

    Observable<BaseResponse<RedemptionDetailBean>> requestRedemptionDetail(String token, String redeemId);

    Observable<BaseResponse<List<ProvinceBean>>> requestProvinceData();

    Observable<BaseResponse<List<CityBean>>> requestCityData(long pid);

    Observable<BaseResponse<List<CountryBean>>> requestCountryData(long pid);

    Observable<BaseResponse<PicListBean>> requestSubmitPic(String token, RequestBody body);

    /**
     * Unlike the other calls, its BaseResponse has no type argument, so any payload comes back
     * untyped.
     */
    Observable<BaseResponse> serviceRedemption(String token, RequestBody body);

    Observable<BaseResponse<List<LivingRoomBean>>> requestServiceLivingRoom(String token, int page, int pageSize);

    Observable<BaseResponse<PrizeInfoBean>> getPrizeInfo(String token, int groupId, int spuId, int rewardId);
}
