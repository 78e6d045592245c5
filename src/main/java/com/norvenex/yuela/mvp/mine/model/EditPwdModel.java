/*
 * Provides code sending and code checking, which take only a request body and no token, plus
 * requestReBindingWx, which needs the token. All three forward to BaseService and return the
 * Observable unsubscribed.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.mvp.mine.contract.EditPwdModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class EditPwdModel extends BaseModel implements EditPwdModelContract {
    Gson gson;
    Application application;

    public EditPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public Observable<BaseResponse<CheckPhoneBean>> requestCode(RequestBody body) {
        // requestCode and requestCheckCode both return CheckPhoneBean, and neither sends a token.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCode(body);
    }

    @Override
    public Observable<BaseResponse<CheckPhoneBean>> requestCheckCode(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCheckCode(body);
    }

    @Override
    public Observable<BaseResponse<InfoBean>> requestReBindingWx(String token, RequestBody body) {


        // The only call here that carries the token; it returns an InfoBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestReBindingWx(token, body);
    }
}
