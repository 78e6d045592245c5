/*
 * Backs the feedback form with three requests: loading the list of feedback categories, uploading
 * pictures and submitting the finished form. Each one delegates to the matching BaseService method
 * through the repository manager and returns the Observable unmodified. No order between the three
 * calls is enforced here.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.QuestionListBean;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class FeedBackModel extends BaseModel implements FeedBackDataSource {
    Application application;
    Gson gson;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<QuestionListBean>>> requestFeedbackType(String authorization) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFeedbackType(authorization);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestSubmitFeedback(String authorization, RequestBody body) {
        // Submit and upload both take a RequestBody the caller builds, and this class adds nothing
        // to it. Submission is typed NullBean, while upload yields a PicListBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitFeedback(authorization, body);
    }

    @Override
    public Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(authorization, body);
    }
}
