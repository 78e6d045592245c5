/*
 * Rewrites JSON responses before the app parses them and passes requests through untouched. For a
 * success body (code 200 or 203) with exactly three top-level keys, an empty, {} or null data
 * becomes an object holding the message. An empty data array becomes an array holding the message,
 * unless the message is empty or success. Any body that parses as a JSON object is re-serialized
 * into a new response; other bodies come back as received.
 */
package com.norvenex.yuela.app;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import timber.log.Timber;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * Only its size is used: two common keys plus data means a body must have exactly three keys
     * to be normalized.
     */
    private static final List<String> COMMON_KEYS = Arrays.asList("code", "message");

    /**
     * 拿到每一次 http 请求的结果, code 为 200 或 203 时统一处理其中的 data 字段
     *
     * @param httpResult 服务器返回的结果 (已被处理的)
     * @param response   服务器返回的原始结果
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        Timber.i(httpResult);
        Timber.i(chain.request().method() + "");
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                JSONObject jsonObject = new JSONObject(httpResult);
                    // optInt yields 0 for a missing or non-numeric code, so such bodies skip
                    // normalization but are still rebuilt below.
                    if (jsonObject.optInt("code") == 200 || jsonObject.optInt("code") == 203) {
                        //新加一层data数据
                        if (jsonObject.length() == COMMON_KEYS.size() + 1) {
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                if (TextUtils.equals(next,"data")) {
                                    String value = jsonObject.getString(next);
                                    Timber.i(value + "");
                                    // Example: {"code":200,"message":"ok","data":null} gives
                                    // "null" from getString, so data becomes {"message":"ok"}.
                                    if (TextUtils.isEmpty(value) || TextUtils.equals("{}", value) || TextUtils.equals("null", value)) {
                                        jsonObject.put("data", new JSONObject().put("message", jsonObject.getString("message")));
                                    } else if (TextUtils.equals("[]", value) && !TextUtils.isEmpty(jsonObject.getString("message")) && !TextUtils.equals(jsonObject.getString("message"), "success")) {
                                        // Example: message "out of stock" with data [] turns data
                                        // into ["out of stock"]; with message "success" the empty
                                        // array stays.
                                        jsonObject.put("data", new JSONArray().put(jsonObject.getString("message")));
                                    }
                                }
                            }

                            Timber.i(jsonObject.toString());
                        }
                    }

                    // 生成新的返回对象
                    return response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(),
                                    jsonObject.toString()))
                            .build();

            } catch (JSONException e) {
                // A body that is not a JSON object, or a body missing message when it is read
                // above, ends here, and the original response is returned.
                e.printStackTrace();
                return response;
            }
        }
        return response;
    }

    /**
     * 在请求服务器之前拿到 request, 这里不做操作, 直接返回参数中的 request
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Requests go to the server exactly as built.
        return request;
    }
}
