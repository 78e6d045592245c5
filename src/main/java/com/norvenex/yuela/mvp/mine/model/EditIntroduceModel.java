/*
 * Sends introduction and BGM edits and fetches a paged BGM list, each forwarded to BaseService
 * with the token, and returns the Observable so the caller controls when the request runs.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BgmBean;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class EditIntroduceModel extends BaseModel implements EditIntroduceModelContract {
    Gson gson;
    Application application;

    public EditIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<List<String>>> requestEditIntroduce(String token, RequestBody body) {
        // Both edit calls return a list of strings inside BaseResponse rather than a NullBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestEditIntroduce(token, body);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestEditBgm(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestEditBgm(token, body);
    }

    @Override
    public Observable<BaseResponse<List<BgmBean>>> requestBgm(String token, int pageNum, int pageSize) {
        // pageNum and pageSize reach the service unchanged, and BgmBean items come back as a list.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBgm(token, pageNum, pageSize);
    }
}
