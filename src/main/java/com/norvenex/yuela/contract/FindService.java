/*
 * Declares the find screen's two server calls, each returning an Observable of BaseResponse with a
 * list of FindBean. One fetches tags and takes no input; the other fetches a page of entries.
 */
package com.norvenex.yuela.contract;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.FindBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

public interface FindService extends IModel {

    Observable<BaseResponse<List<FindBean>>> requestFindTag();

    /**
     * Sends page, limit, tag_id and keyword as query parameters.
     */
    Observable<BaseResponse<List<FindBean>>> requestFindList(@Query("page") int page, @Query("limit") int limit,
                                                             @Query("tag_id") String tag_id, @Query("keyword") String keyword);

}
