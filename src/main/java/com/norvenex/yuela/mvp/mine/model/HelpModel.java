/*
 * Serves help content: a general help payload and the detail for one question. Unlike the other
 * models in this package, neither call takes an authorization token. Both reach BaseService with
 * no arguments or with only the question id.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;
import com.norvenex.yuela.mvp.mine.contract.HelpDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class HelpModel extends BaseModel implements HelpDataSource {
    Application application;
    Gson gson;

    public HelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<HelpBean>> requestFeedback() {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFeedback();
    }

    @Override
    public Observable<BaseResponse<HelpDetailBean>> requestFeedbackQuestion(int questionId) {
        // questionId is passed through unchecked, so zero or negative ids are not rejected here.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFeedbackQuestion(questionId);
    }
}
