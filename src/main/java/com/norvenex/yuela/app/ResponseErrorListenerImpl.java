/*
 * Turns failures from network calls into user-facing toast messages, and turns a server-reported
 * 401 code into a forced sign-out. handleResponseError logs the throwable and then branches on its
 * type. Unknown-host errors, timeouts and HTTP 504 show fixed messages. Other HTTP errors have
 * their error body parsed as BaseResponse. JSON and parse errors show a parse message, and any
 * other throwable is only logged. convertStatusCode maps a few HTTP status codes to messages.
 */
package com.norvenex.yuela.app;

import android.content.Context;
import android.net.ParseException;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logged before branching, so every throwable leaves a log entry, including types that
        // match no branch below.
        Timber.tag("Catch-Error").e(t.getMessage());
        if (t instanceof UnknownHostException) {
            ArmsUtils.makeText(context, "网络请求失败,请检查您的网络设置");
        } else if (t instanceof SocketTimeoutException) {
            ArmsUtils.makeText(context, "请求网络超时");
        } else if (t instanceof HttpException) {
            switch (((HttpException) t).code()) {
                // A 504 gets the same message as an unreachable host, and its body is not read.
                case 504: {
                    ArmsUtils.makeText(context, "网络请求失败,请检查您的网络设置");
                    break;
                }
                default: {
                    try {
                        // A missing response or error body makes requireNonNull throw a
                        // NullPointerException, which the catch below swallows, so no message is
                        // shown.
                        String response = Objects.requireNonNull(Objects.requireNonNull(((HttpException) t).response(), "数据异常").errorBody(), "数据异常").string();
                        Gson gson = new Gson();
                        BaseResponse mBaseResponse = gson.fromJson(response, BaseResponse.class);
                        // This checks the code inside the JSON body, not the HTTP status: an HTTP
                        // 400 whose body carries code 401 still signs the user out.
                        if (mBaseResponse.getCode() == 401) {
                            MyUtils.stopJpush();
                            // Clearing the preferences wipes every stored value, so the two
                            // agreement flags are written back as 1 afterwards.
                            DataHelper.clearShareprefrence(context);
                            DataHelper.setIntergerSF(context, "agree", 1);
                            DataHelper.setIntergerSF(context, "agree_login", 1);
                            // Posted before the login screen opens, so listeners on "refresh_mine"
                            // can update.
                            EventBus.getDefault().post(true, "refresh_mine");
                            ArmsUtils.startActivity(LoginActivity.class);
                        } else {
                            ArmsUtils.makeText(context, mBaseResponse.getMessage());
                        }
                    } catch (Exception e) {
                        // A body that is not valid JSON, or an empty body that Gson parses to
                        // null, ends here with only a stack trace.
                        e.printStackTrace();
                    }
                }
            }
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            //数据解析
            ArmsUtils.makeText(context, "数据解析错误");
        }
    }

    /**
     * Codes other than 500, 404, 403 and 307 fall back to the exception's own message.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
