/*
 * Offers two bank card calls, one to bind and one to change. Each passes the token and a
 * caller-built body to BaseService and returns the Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.mine.contract.BindCardModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class BindCardModel extends BaseModel implements BindCardModelContract {
    Gson gson;
    Application application;

    public BindCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<NullBean>> requestBindBank(String token, RequestBody body) {

        // Binding and changing share the same signature and NullBean result, and differ only in
        // the BaseService method they reach.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBindBank(token, body);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestChangeBankCard(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestChangeBankCard(token, body);
    }
}
