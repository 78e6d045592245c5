/*
 * Supplies two independent requests: the new-user package contents and an order check. Both take
 * only the token and go through the BaseService obtained from the repository manager. No call
 * order is enforced between them.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NewUserPackageBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.mine.contract.NewUserPackageDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class NewUserPackageModel extends BaseModel implements NewUserPackageDataSource {
    Application application;
    Gson gson;

    public NewUserPackageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCheckOrder(String authorization) {
        // The result is typed ShareBean, matching the BaseService signature it forwards to.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCheckOrder(authorization);
    }

    @Override
    public Observable<BaseResponse<NewUserPackageBean>> requestNewUserPackage(String authorization) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNewUserPackage(authorization);
    }
}
