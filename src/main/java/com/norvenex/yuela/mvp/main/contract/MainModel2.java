/*
 * Declares two lookups, each keyed by a string parameter: an AdBean and a NoteLoveBean, each
 * returned as an Observable of BaseResponse.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.AdBean;
import com.norvenex.yuela.bean.NoteLoveBean;

import io.reactivex.Observable;

/**
 * Model contract of the Main screen.
 * Implemented by MainModel; MainPresenter calls it.
 */
public interface MainModel2 extends IModel {
    Observable<BaseResponse<AdBean>> requestAd(String param);

    Observable<BaseResponse<NoteLoveBean>> requestNoteConfig(String param);
}
