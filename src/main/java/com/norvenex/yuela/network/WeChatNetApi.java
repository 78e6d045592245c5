/*
 * Declares Retrofit calls to WeChat's OAuth endpoints, each returning an RxJava Observable.
 * getWeChatInfo exchanges an authorization code, app id and secret for a token. getWeChatUserInfo
 * then takes that access token and openid to fetch the user's profile.
 */
package com.norvenex.yuela.network;

import com.norvenex.yuela.mvp.model.wechat.WecahtInfo;
import com.norvenex.yuela.mvp.model.wechat.WechatUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeChatNetApi {

    @GET("sns/oauth2/access_token")
    Observable<WecahtInfo> getWeChatInfo(@Query("appid") String appid,
                                         @Query("secret") String secret,
                                         @Query("code") String code,
                                         @Query("grant_type") String grant_type
    );

    @GET("sns/userinfo")
    Observable<WechatUserInfo> getWeChatUserInfo(@Query("access_token") String accessToken,
                                                 @Query("openid") String openid,
                                                 @Query("lang") String lang
    );


}
