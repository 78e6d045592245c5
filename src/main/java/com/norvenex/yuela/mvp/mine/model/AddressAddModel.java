/*
 * Supplies the address form with its network calls, each a one-line pass-through to the Retrofit
 * BaseService proxy obtained from the repository manager. The calls create, update, delete and
 * read addresses, read and modify order addresses, and fetch three region lists. Each returns
 * Retrofit's Observable unchanged, so nothing is sent until a caller subscribes, and threading and
 * error handling stay with the subscriber.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.AddressDetailBean;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.mvp.mine.contract.AddressAddModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AddressAddModel extends BaseModel implements AddressAddModelContract {
    Gson gson;
    Application application;

    public AddressAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<NullBean>> requestAddressAddData(String token, RequestBody body) {
        // Token and body are forwarded as given; the caller builds the body's content.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAddressAddData(token, body);
    }

    @Override
    public Observable<BaseResponse<List<CityBean>>> requestCityData(long code) {
        // The region lookups send no token, unlike the address requests in this model; city and
        // country lists are keyed by a numeric code.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCityData(code);
    }

    @Override
    public Observable<BaseResponse<List<ProvinceBean>>> requestProvinceData() {
        // The only region list that needs no code or token.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestProvinceData();
    }

    @Override
    public Observable<BaseResponse<List<CountryBean>>> requestCountryData(long code) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCountryData(code);
    }

    @Override
    public Observable<BaseResponse<AddressDetailBean>> requestOrderAddressInfo(String token, String id) {
        // Returns the same AddressDetailBean type as requestAddressDetailData, but reaches
        // BaseService.requestOrderAddressInfo instead.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderAddressInfo(token, id);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestOrderModify(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderModify(token, body);
    }

    @Override
    public Observable<BaseResponse<AddressDetailBean>> requestAddressDetailData(String token, String id) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAddressDetailData(token, id);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestAddressUpDateData(String token, RequestBody body) {
        // Shares the token-plus-body shape and NullBean result of the add, modify and delete
        // calls, and differs only in the BaseService method it reaches.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAddressUpDateData(token, body);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestDeleteAddressData(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestDeleteAddressData(token, body);
    }
}
