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
    Observable<BaseResponse<HotBrandBean>> requestHotBrandList(String vp, int page, int pageSize);

    Observable<BaseResponse<ShareBean>> requestCommonShare(String vp, RequestBody body);

    Observable<BaseResponse<HotBrandDetailBean>> requestHotBrandDetail(String vp, int page, int pageSize, int brandId, int status, int sort);

    Observable<BaseResponse<BrandInfoBean>> requestBrand(String vp, int brandId);

    Observable<BaseResponse<NullBean>> requestReceiveCoupon(String vp, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestHotBrandShare(String vp, RequestBody body);
}
