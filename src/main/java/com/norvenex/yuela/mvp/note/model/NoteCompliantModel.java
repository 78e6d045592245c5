/*
 * Network calls for filing a complaint: one uploads pictures and returns a PicListBean, the other
 * submits the complaint, and each is forwarded unchanged to BaseService through the repository
 * manager. Nothing here links the two calls, so if a complaint should carry uploaded pictures, the
 * caller must order the calls and build the body.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.PicListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoteCompliantModel extends BaseModel implements NoteCompliantModel2 {
    Gson gson;
    Application application;

    public NoteCompliantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestCreateComplaint(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCreateComplaint(authorization, body);
    }

    @Override
    public Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(authorization, body);
    }
}
