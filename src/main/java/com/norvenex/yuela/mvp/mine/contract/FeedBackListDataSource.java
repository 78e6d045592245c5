/*
 * Fetches the user's feedback entries page by page.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.FeedBackListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the FeedBackList screen.
 * Implemented by FeedBackListModel; FeedBackListPresenter calls it.
 */
public interface FeedBackListDataSource extends IModel {
    /**
     * page and pageSize select the page, and type filters the entries.
     */
    Observable<BaseResponse<List<FeedBackListBean>>> requestMyFeedback(String authorization, int page, int pageSize, int type);
}
