/*
 * Network calls for a comment list: it creates replies, pages through a note's replies and deletes
 * replies, each by handing the call to the BaseService Retrofit interface. The repository manager
 * passed to the constructor is the only state its methods use. Each method returns the service's
 * Observable without change, so scheduling, error handling and unwrapping BaseResponse are up to
 * whoever subscribes.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.AllCommentContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AllCommentModel extends BaseModel implements AllCommentContract {
    Gson gson;
    Application application;

    public AllCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestNoteCreateReply(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteCreateReply(authorization, body);
    }

    @Override
    public Observable<BaseResponse<List<NoteDetailReplyBean>>> requestNoteReplyList(String authorization, String token, int pageSize, int current) {
        // The paging values are not checked, so a zero or negative pageSize or current reaches the
        // service as given.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteReplyList(authorization, token, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestPostReplyDel(String authorization, RequestBody body) {
        // The caller builds the body, and it is sent as is; no fields or headers are added beyond
        // the authorization string.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestPostReplyDel(authorization, body);
    }
}
