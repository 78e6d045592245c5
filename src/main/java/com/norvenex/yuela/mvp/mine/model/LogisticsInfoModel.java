/*
 * Offers three ways to fetch shipment tracking, each through a different BaseService endpoint with
 * the same token and id pair. All three yield a LogisticsInfoBean, so a caller can switch
 * endpoints without changing how it reads the result.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.LogisticsInfoBean;
import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LogisticsInfoModel extends BaseModel implements LogisticsInfoDataSource {
    Application application;
    Gson gson;

    public LogisticsInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<LogisticsInfoBean>> requestFeedbackExpress(String userToken, String id) {
        // The caller chooses among the three methods; this class keeps no state to decide for it.
        // The token is forwarded unchecked.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFeedbackExpress(userToken, id);
    }

    @Override
    public Observable<BaseResponse<LogisticsInfoBean>> requestLookExpress(String userToken, String id) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestLookExpress(userToken, id);
    }

    @Override
    public Observable<BaseResponse<LogisticsInfoBean>> requestOrderExpress(String userToken, String id) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderExpress(userToken, id);
    }
}
