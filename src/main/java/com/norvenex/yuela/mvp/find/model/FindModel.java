/*
 * Fetches the find-page content list and its tags over the network for the presenter. Each request
 * gets BaseService from the repository manager and returns that call's Observable as is. The gson
 * and application fields are set after construction by FindModel_MembersInjector and are not read
 * by the methods shown here.
 */
package com.norvenex.yuela.mvp.find.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.contract.FindService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class FindModel extends BaseModel implements FindService {
    Gson gson;
    Application application;

    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Adds no clean-up of its own beyond the base model's.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<FindBean>>> requestFindList(int pageNum, int pageSize, String tagIds, String contentTagId) {
        // Passes paging and both tag filters through unchanged; the presenter supplies the page
        // size and an empty contentTagId.
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .requestFindList(pageNum, pageSize, tagIds, contentTagId);
    }

    @Override
    public Observable<BaseResponse<List<FindBean>>> requestFindTag() {
        return mRepositoryManager.obtainRetrofitService(BaseService.class)
                .requestFindTag();
    }


}
