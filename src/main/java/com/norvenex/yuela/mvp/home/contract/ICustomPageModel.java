/*
 * Declares the two calls of the CustomPage screen: loading the page content and fetching share
 * data.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ShareBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the CustomPage screen.
 * Implemented by CustomPageModel; CustomPagePresenter calls it.
 */
public interface ICustomPageModel extends IModel {
    /**
     * moduleType and id are strings that select the page. sources is a separate int passed along
     * with them.
     */
    Observable<BaseResponse<CustomPageHotBean>> requestCustomPage(String token, String moduleType, String id, int sources);

    Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body);
}
