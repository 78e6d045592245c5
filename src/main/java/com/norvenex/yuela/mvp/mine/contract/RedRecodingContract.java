/*
 * Declares one paged call: token, page and pageSize go in, and a list of RecodingBean records
 * comes out. RedRecodingModel2 is the same contract under another name.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.RecodingBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the RedRecoding screen.
 * Implemented by RedRecodingModel; RedRecodingPresenter calls it.
 */
public interface RedRecodingContract extends IModel {
    Observable<BaseResponse<List<RecodingBean>>> requestRedRecoding(String token, int page, int pageSize);
}
