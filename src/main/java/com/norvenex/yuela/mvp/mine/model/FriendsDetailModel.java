/*
 * Fetches one friend's detail record by id. It routes the token and id to
 * BaseService.requestFriendDetail through the inherited repository manager and returns the
 * resulting Observable as is.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.FriendsDetailBean;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class FriendsDetailModel extends BaseModel implements FriendsDetailDataSource {
    Gson gson;
    Application application;

    public FriendsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<FriendsDetailBean>> requestFriendDetail(String authorization, String id) {
        // Nothing is cached here. Each subscription to a returned Observable makes its own
        // request.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFriendDetail(authorization, id);
    }
}
