/*
 * A Retrofit interface with two calls: a GET of banners, answered as a BaseResponse list, and a
 * form POST of username and password to fixed_login. The fixed_login answer is read straight into
 * LoginInfo, without the BaseResponse wrapper. Both paths are relative and are completed by the
 * base URL of the Retrofit instance.
 */
package com.norvenex.yuela.network;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.mvp.model.entity.LoginInfo;
import com.norvenex.yuela.mvp.model.mine.BannerBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The older version's first backend interface (NetClient.getNetApi()): the calls its callers make, with the
 * answer types they read. Paths are named after the calls.
 */
public interface NetApi {

    @GET("banners")
    Observable<BaseResponse<List<BannerBean>>> banners();

    @FormUrlEncoded
    @POST("fixed_login")
    Observable<LoginInfo> fixed_login(@Field("username") String username, @Field("password") String password);
}
