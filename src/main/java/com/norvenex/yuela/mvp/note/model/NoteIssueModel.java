/*
 * Network calls for writing a note: picture upload, creating a new note and editing an existing
 * one, each routed through BaseService from the repository manager. The calls are independent
 * here, so the caller decides whether pictures are uploaded first and how the PicListBean result
 * goes into the create or edit body.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteIssueContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.PicListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoteIssueModel extends BaseModel implements NoteIssueContract {
    Gson gson;
    Application application;

    public NoteIssueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestCreateNote(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCreateNote(authorization, body);
    }

    @Override
    public Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(authorization, body);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestEditNote(String authorization, RequestBody body) {
        // This has the same signature and List<String> result as requestCreateNote, so only the
        // method chosen tells an edit apart from a new note.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestEditNote(authorization, body);
    }
}
