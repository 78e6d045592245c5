/*
 * Requests for editing a profile introduction and its background music, plus a paged music list.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BgmBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the EditIntroduce screen.
 * Implemented by EditIntroduceModel; EditIntroducePresenter calls it.
 */
public interface EditIntroduceModelContract extends IModel {
    /**
     * Returns a list of strings rather than NullBean, as requestEditBgm does too.
     */
    Observable<BaseResponse<List<String>>> requestEditIntroduce(String token, RequestBody body);

    Observable<BaseResponse<List<String>>> requestEditBgm(String token, RequestBody body);

    /**
     * pageNum and pageSize page the music list.
     */
    Observable<BaseResponse<List<BgmBean>>> requestBgm(String token, int pageNum, int pageSize);
}
