/*
 * Fetches three lists from BaseService: topic categories, topics for a given type, and paged
 * products. The repository manager given to the constructor is its only dependency, and each
 * method returns the service's Observable untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTagListContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.NoteTagTypeBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class NoteTagListModel extends BaseModel implements NoteTagListContract {
    Gson gson;
    Application application;

    public NoteTagListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*话题分类列表*/
    @Override
    public Observable<BaseResponse<List<TopicCategoryBean>>> requestNoteTopicList(String authorization, String type, String token) {
        // NoteTagSearchModel calls the same BaseService method with strings named tag and gender.
        // The arguments are passed by position, so the service's order, not these names, decides
        // what each string means.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteTopicList(authorization, type, token);
    }

    @Override
    public Observable<BaseResponse<List<NoteProductBean>>> requestNoteProductList(String authorization, String token, int pageSize, int current) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteProductList(authorization, token, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<List<NoteTagTypeBean>>> requestNoteTopicCategoryList(String authorization) {
        // Only the authorization string is sent, with no paging values.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteTopicCategoryList(authorization);
    }
}
