/*
 * One callback that hands the manager screen the full address list in a single call.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.AddressListBean;

import java.util.List;

/**
 * View contract of the AddressManager screen.
 * Implemented by AddressManagerActivity; AddressManagerPresenter calls it.
 */
public interface AddressManagerViewContract extends IView {
    void showAddressList(List<AddressListBean> addressBeans);
}
