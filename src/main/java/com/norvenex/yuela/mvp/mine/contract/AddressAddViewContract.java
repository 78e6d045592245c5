/*
 * Screen callbacks for the address form: a detail bean for an order's address or for a saved
 * address, and the provinces for the region picker.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.AddressDetailBean;
import com.norvenex.yuela.bean.ProvinceBean;

import java.util.List;

/**
 * View contract of the AddressAdd screen.
 * Implemented by AddressAddActivity; AddressAddPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface AddressAddViewContract extends IView {
    /**
     * Takes the same bean type as showAddressDetail, so the screen can fill the form the same way
     * from either source.
     */
    void showOrderAddress(AddressDetailBean addressDetailBean);

    void showAddressDetail(AddressDetailBean addressDetailBean);

    void showProvinces(List<ProvinceBean> provinceBeans);

    /** The provinces of the region wheel; the screen takes them as showProvinces. */
    default void showProvinceList(List<ProvinceBean> provinceBeans) {
        showProvinces(provinceBeans);
    }
}
