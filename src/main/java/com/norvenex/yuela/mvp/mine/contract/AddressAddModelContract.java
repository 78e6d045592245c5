/*
 * Network calls of the address form as RxJava Observables, each wrapping its payload in
 * BaseResponse. Writes take a token and an okhttp RequestBody, while the region lookups take no
 * token.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.AddressDetailBean;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.ProvinceBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the AddressAdd screen.
 * Implemented by AddressAddModel; AddressAddPresenter calls it.
 */
public interface AddressAddModelContract extends IModel {
    Observable<BaseResponse<NullBean>> requestAddressAddData(String token, RequestBody body);

    /**
     * Looked up by a numeric code instead of a token, like the other two region calls.
     */
    Observable<BaseResponse<List<CityBean>>> requestCityData(long code);

    Observable<BaseResponse<List<ProvinceBean>>> requestProvinceData();

    Observable<BaseResponse<List<CountryBean>>> requestCountryData(long code);

    /**
     * Same result type and parameters as requestAddressDetailData; this one reads the address
     * attached to an order, that one a saved address.
     */
    Observable<BaseResponse<AddressDetailBean>> requestOrderAddressInfo(String token, String id);

    Observable<BaseResponse<NullBean>> requestOrderModify(String token, RequestBody body);

    Observable<BaseResponse<AddressDetailBean>> requestAddressDetailData(String token, String id);

    Observable<BaseResponse<NullBean>> requestAddressUpDateData(String token, RequestBody body);

    /**
     * The address to delete travels inside the body, not as an id parameter.
     */
    Observable<BaseResponse<NullBean>> requestDeleteAddressData(String token, RequestBody body);
}
