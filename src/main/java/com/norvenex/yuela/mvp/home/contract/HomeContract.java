/*
 * Model side of the home screen. Each call takes the user token first and returns an Observable of
 * a BaseResponse envelope. POST-style calls take an okhttp RequestBody, and the list and tag
 * queries take plain parameters.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.SystemLotteryExchangeBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the Home screen.
 * Implemented by HomeModel; HomePresenter calls it.
 */
public interface HomeContract extends IModel {
    Observable<BaseResponse<BtnBean>> requestFlashProduct(String token, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestFlashProductShare(String token, RequestBody body);

    Observable<BaseResponse<HomeBeanNew>> requestHome2(String token, boolean refresh);

    Observable<BaseResponse<List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean>>> requestTagProductList(String token, String tagId, String moduleType, String sortType);

    Observable<BaseResponse<TodaySaleProductBean>> requestTodaySaleProduct(String token, String groupId);

    Observable<BaseResponse<ShareBean>> requestHotBrandShare(String token, RequestBody body);

    Observable<BaseResponse<SystemLotteryExchangeBean>> systemLotteryExchange(String token, RequestBody body);

    /**
     * Returns a raw BaseResponse, so callers get only the envelope's code and status, with no
     * typed data.
     */
    Observable<BaseResponse> presellReturnCouponReceive(String token, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body);

    /**
     * page and pageSize select one slice of the supermarket list.
     */
    Observable<BaseResponse<List<SupermarketProductListBean>>> requestSupermarketProductList(String token, int page, int pageSize);
}
