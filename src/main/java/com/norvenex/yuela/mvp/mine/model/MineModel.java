/*
 * Provides the profile screen's data: the profile payload, a level-upgrade submission and an
 * update keyed by a type-log id. requestMine and requestMineInfo are two names for one request.
 * Every call goes through the BaseService taken from the inherited repository manager.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.mine.contract.MineDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class MineModel extends BaseModel implements MineDataSource {
    Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MineBean>> requestMine(String authorization) {
        // The second argument is always the constant 1, so callers cannot vary it. Changing it
        // here changes both requestMine and requestMineInfo.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestMineData(authorization, 1);
    }

    /** MinePresenter asks under this name: the same call as requestMine. */
    @Override
    public Observable<BaseResponse<MineBean>> requestMineInfo(String authorization) {
        // Delegating rather than repeating the service call keeps the two entry points identical.
        return requestMine(authorization);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestUpLevel(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestUpLevel(authorization,body);
    }

    @Override
    public Observable<BaseResponse> updateTypeLogIsAlert(String authorization, int typeLogId) {
        // typeLogId is sent as given, and the result is a raw BaseResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).updateTypeLogIsAlert(authorization,typeLogId);
    }
}
