/*
 * Declares two calls for the new-user pack: one fetches the pack's NewUserPackageBean, and an
 * order check answers with a ShareBean. Both need only the authorization string.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NewUserPackageBean;
import com.norvenex.yuela.bean.ShareBean;

import io.reactivex.Observable;

/**
 * Model contract of the NewUserPackage screen.
 * Implemented by NewUserPackageModel; NewUserPackagePresenter calls it.
 */
public interface NewUserPackageDataSource extends IModel {
    Observable<BaseResponse<ShareBean>> requestCheckOrder(String authorization);

    Observable<BaseResponse<NewUserPackageBean>> requestNewUserPackage(String authorization);
}
