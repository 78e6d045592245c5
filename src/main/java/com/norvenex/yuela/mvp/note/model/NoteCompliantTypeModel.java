/*
 * Fetches the list of complaint types from BaseService through the repository manager and returns
 * the Observable untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class NoteCompliantTypeModel extends BaseModel implements NoteCompliantTypeContract {
    Gson gson;
    Application application;

    public NoteCompliantTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*固定类型*/
    @Override
    public Observable<BaseResponse<List<NoteComplaintTypeBean>>> requestComplaintType() {
        // Unlike the other calls in these models, this one takes no authorization argument, so no
        // token is passed by this class.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestComplaintType();
    }
}
