/*
 * Supplies the evaluation screen's network calls: fetching an evaluation by id, submitting an
 * evaluation body and uploading pictures. Each method gets the BaseService Retrofit interface from
 * the inherited repository manager and returns its Observable unchanged. The request therefore
 * runs only when a caller subscribes.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.EvaluateBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.mvp.mine.contract.EvaluateDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class EvaluateModel extends BaseModel implements EvaluateDataSource {
    Application application;
    Gson gson;

    public EvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<EvaluateBean>> requestEvaluateList(String authorization, String id) {
        // The token and id go through unchecked, so a null or empty value reaches the service as
        // is.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestEvaluateList(authorization, id);
    }

    @Override
    public Observable<BaseResponse> requestEvaluateSubmit(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestEvaluateSubmit(authorization, body);
    }

    @Override
    public Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body) {
        // The body is a RequestBody the caller builds, so its content type and parts are set
        // before this call.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(authorization, body);
    }
}
