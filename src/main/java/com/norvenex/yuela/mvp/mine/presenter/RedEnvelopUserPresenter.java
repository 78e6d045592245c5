/*
 * Looks up a user by phone number for the red envelope flow and hands the result to the view.
 * searchUserByPhone reads the stored authorization token from SharedPreferences, builds the search
 * parameters and runs the model's request through the shared scheduler and result transformers
 * before subscribing. A success goes straight to showUser. A failure is parsed from the HTTP error
 * body: a 401 code logs the user out and opens the login screen, and any other code shows the
 * server message.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserContract;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.RedEnvelopeBean;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public class RedEnvelopUserPresenter extends BasePresenter<RedEnvelopUserContract, RedEnvelopUserView> {
    /**
     * Handed to the subscriber as its error handler; onDestroy sets it to null.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Used to read the token and build the request parameters, so a search must start before
     * onDestroy sets it to null.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RedEnvelopUserPresenter(RedEnvelopUserContract model, RedEnvelopUserView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the references this class holds are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 搜索用户
     *
     * @param phoneStr
     */
    public void searchUserByPhone(String phoneStr) {
        mModel.requestRedSearch(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildSearchPhone(mApplication, phoneStr))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<RedEnvelopeBean>(mErrorHandler) {
                    @Override
                    public void onNext(RedEnvelopeBean o) {
                        mRootView.showUser(o);
                    }

                    // Overriding onError replaces the subscriber's default handling, so errors
                    // from this search are dealt with only here and not through mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        try {
                            // Any failure in this parsing goes to the catch below and is only
                            // printed. That includes a throwable that is not an HttpException and
                            // a missing response or error body.
                            String responseBody = Objects.requireNonNull(Objects.requireNonNull(((HttpException) t).response(), "数据异常").errorBody(), "数据异常").string();
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(responseBody, BaseResponse.class);
                            if (baseResponse.getCode() == 401) {
                                // Clearing all preferences also removes the stored authorization
                                // token. The "agree" value is written back right after, so it is
                                // kept through the logout.
                                DataHelper.clearShareprefrence(mApplication);
                                DataHelper.setIntergerSF(mApplication, "agree", 1);
                                EventBus.getDefault().post(true, "refresh_mine");
                                ArmsUtils.startActivity(LoginActivity.class);
                            } else {
                                // Any code other than 401 shows the message parsed from the error
                                // body without leaving the screen.
                                mRootView.showMessage(baseResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
