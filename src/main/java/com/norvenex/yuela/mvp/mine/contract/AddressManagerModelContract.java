/*
 * Single call that loads the user's saved addresses for the manager list.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.AddressListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the AddressManager screen.
 * Implemented by AddressManagerModel; AddressManagerPresenter calls it.
 */
public interface AddressManagerModelContract extends IModel {
    /**
     * Only the token is sent; the whole list comes in one response, with no page number or size.
     */
    Observable<BaseResponse<List<AddressListBean>>> requestAddressListData(String token);
}
