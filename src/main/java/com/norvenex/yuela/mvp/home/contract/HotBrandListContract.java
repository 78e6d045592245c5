/*
 * Model side of the hot brand screens: brand lists, brand detail and info, coupon receipt and
 * share data. Each call takes the user token first and returns an Observable of a BaseResponse
 * envelope. Paged queries take page and pageSize, and POST-style calls take an okhttp RequestBody.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BrandInfoBean;
import com.norvenex.yuela.bean.HotBrandBean;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.ShareBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the HotBrandList screen.
 * Implemented by HotBrandListModel; HotBrandListPresenter calls it.
 */
public interface HotBrandListContract extends IModel {
    Observable<BaseResponse<HotBrandBean>> requestHotBrandList(String token, int page, int pageSize);

    Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body);

    Observable<BaseResponse<HotBrandDetailBean>> requestHotBrandDetail(String token, int page, int pageSize, int brandId, int sortType, int sort);

    Observable<BaseResponse<BrandInfoBean>> requestBrand(String token, int brandId);

    Observable<BaseResponse<NullBean>> requestReceiveCoupon(String token, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestHotBrandShare(String token, RequestBody body);
}
