/*
 * Fetches one page of balance data through BaseService, passing the token, page number and page
 * size through untouched.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BalanceBean;
import com.norvenex.yuela.mvp.mine.contract.BalanceModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class BalanceModel extends BaseModel implements BalanceModelContract {
    Gson gson;
    Application application;

    public BalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<BalanceBean>> requestBalanceData(String token, int pageNum, int pageSize) {
        // The paging values are not checked here; whatever pageNum and pageSize the caller gives,
        // zero included, reach the service as they are.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBalanceData(token, pageNum, pageSize);
    }
}
