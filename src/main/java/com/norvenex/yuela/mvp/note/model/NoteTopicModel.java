/*
 * Loads the detail page for either a topic or a product. Each has an info call that returns a
 * NoteTopicDetailBean and a paged note list that returns NoteFindChildBean items, both keyed by an
 * argument named topicId. Like and share requests complete the set. Every method passes its
 * arguments to BaseService from the repository manager and returns the Observable unchanged. The
 * topic pair and the product pair are separate calls, so the caller picks the pair that matches
 * the id it holds.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTopicModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteTopicDetailBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoteTopicModel extends BaseModel implements NoteTopicModel2 {
    Gson gson;
    Application application;

    public NoteTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<NoteTopicDetailBean>> requestTopicDetail(String authorization, String topicId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestTopicDetail(authorization, topicId);
    }

    @Override
    public Observable<BaseResponse<List<NoteFindChildBean>>> requestTopicNoteList(String authorization, String topicId, int pageSize, int current) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestTopicNoteList(authorization, topicId, pageSize, current);
    }


    @Override
    public Observable<BaseResponse<NoteTopicDetailBean>> requestProduceInfo(String authorization, String topicId) {
        // Returns the same NoteTopicDetailBean as requestTopicDetail; only the BaseService method
        // differs.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestProduceInfo(authorization, topicId);
    }

    @Override
    public Observable<BaseResponse<List<NoteFindChildBean>>> requestProduceNoteList(String authorization, String topicId, int pageSize, int current) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestProduceNoteList(authorization, topicId, pageSize, current);
    }


    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteLike(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteUserInfoBean>> requestTopicShare(String authorization, RequestBody body) {
        // Topic share returns a NoteUserInfoBean, the same type the note share calls in the other
        // models return.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestTopicShare(authorization, body);
    }
}
