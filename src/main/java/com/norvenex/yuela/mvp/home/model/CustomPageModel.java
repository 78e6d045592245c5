package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.home.contract.ICustomPageModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model for custom pages; every method forwards straight to the BaseService proxy and returns its
 * Observable without transforming it.
 */
public class CustomPageModel extends BaseModel implements ICustomPageModel {

    Gson gson;
    Application application;

    public CustomPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * All four arguments reach BaseService unchanged and in the same order. This includes sources
     * as an int, so the server receives whatever value the caller supplies.
     */
    @Override
    public Observable<BaseResponse<CustomPageHotBean>> requestCustomPage(String token, String moduleType, String id, int sources) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCustomPage(token, moduleType, id, sources);
    }

    /**
     * Same shared-link request as the other models, with token passed as the first argument.
     */
    @Override
    public Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCommonShare(token, body);
    }
}
