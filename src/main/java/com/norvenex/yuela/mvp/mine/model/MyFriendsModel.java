/*
 * Loads invite records one page at a time. It forwards the token, page and pageSize to
 * BaseService.requestInviteRecord and returns the Observable without mapping.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.MyFriendsBean;
import com.norvenex.yuela.mvp.mine.contract.MyFriendsDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MyFriendsModel extends BaseModel implements MyFriendsDataSource {
    Application application;
    Gson gson;

    public MyFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<MyFriendsBean>> requestInviteRecord(String authorization, int page, int pageSize) {
        // Paging values are not clamped. A page or pageSize of 0 reaches the service as the same
        // numbers.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestInviteRecord(authorization, page, pageSize);
    }
}
