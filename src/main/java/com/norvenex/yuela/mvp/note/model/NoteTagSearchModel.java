/*
 * Fetches paged products and topics for a tag string, and posts topic applications. All calls go
 * through BaseService from the repository manager, and each returns the service's Observable
 * unchanged.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTagSearchModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoteTagSearchModel extends BaseModel implements NoteTagSearchModel2 {
    Gson gson;
    Application application;

    public NoteTagSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<NoteProductBean>>> requestNoteProductList(String authorization, String tag, int pageSize, int current) {
        // The tag goes in the position that NoteTagListModel fills with token, because both call
        // the same service method with the same argument order.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteProductList(authorization, tag, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<List<TopicCategoryBean>>> requestNoteTopicList(String authorization, String tag, String gender) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteTopicList(authorization, tag, gender);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestNoteTopicApply(String authorization, RequestBody body) {
        // Posts the caller's body unchanged and returns a list of strings, like the other create
        // and delete calls.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteTopicApply(authorization, body);
    }
}
