/*
 * Fetches an address list for the given token through the BaseService Retrofit proxy and returns
 * the Observable unmodified, so the request starts only on subscription.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.mvp.mine.contract.AddressManagerModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class AddressManagerModel extends BaseModel implements AddressManagerModelContract {
    Gson gson;
    Application application;

    public AddressManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<List<AddressListBean>>> requestAddressListData(String token) {
        // The list arrives wrapped in BaseResponse; the subscriber unpacks it and checks the
        // response.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAddressListData(token);
    }
}
