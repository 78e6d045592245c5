/*
 * Runs a paged keyword search and the follow and like actions offered on its results. Each call
 * goes through BaseService from the repository manager, and the Observable is returned as is.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteSearchContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteSearchBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class NoteSearchModel extends BaseModel implements NoteSearchContract {
    Gson gson;
    Application application;

    public NoteSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFollow(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteSearchBean>> requestNoteSearch(String authorization, int pageSize, int current, String keyWord, int jumpType) {
        // The five arguments go out in the same order, so pageSize and current come before keyWord
        // and jumpType. jumpType is passed through unchecked, and an empty or null keyWord reaches
        // the service as given.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteSearch(authorization, pageSize, current, keyWord, jumpType);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteLike(authorization, body);
    }
}
