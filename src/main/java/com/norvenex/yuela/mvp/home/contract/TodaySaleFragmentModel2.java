/*
 * Declares the TodaySale calls shared by the fragment and activity models. The calls load the
 * groups and then a group's products, request a flash product, and fetch share data.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the TodaySaleFragment screen.
 * Implemented by TodaySaleFragmentModel, TodaySaleModel; TodaySaleFragmentPresenter, TodaySalePresenter calls it.
 */
public interface TodaySaleFragmentModel2 extends IModel {
    Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body);

    /**
     * Yields a BtnBean, unlike the two share calls around it, which yield ShareBean.
     */
    Observable<BaseResponse<BtnBean>> requestFlashProduct(String token, RequestBody body);

    Observable<BaseResponse<ShareBean>> requestFlashProductShare(String token, RequestBody body);

    Observable<BaseResponse<TodaySaleGroupBean>> requestTodaySaleGroup(String token);

    /**
     * groupId is a string naming the group whose products are returned.
     */
    Observable<BaseResponse<TodaySaleProductBean>> requestTodaySaleProduct(String token, String groupId);
}
