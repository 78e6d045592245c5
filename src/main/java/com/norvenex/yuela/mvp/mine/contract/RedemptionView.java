/*
 * Lets one presenter drive three redemption screens, each of which implements a different subset
 * of callbacks. Every method has a default, and the methods the presenter calls forward to the
 * names the screens implement. A screen overrides only what it shows, and anything it leaves alone
 * ends in an empty method, so that data is dropped.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;

import java.util.List;

/**
 * View contract of the Redemption screen.
 * Implemented by RedemptionActivity, RedemptionDetailActivity, RedemptionListActivity; RedemptionPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names RedemptionPresenter calls to the names the screens implement.
 */
public interface RedemptionView extends IView {
    /**
     * A screen that overrides hideLoading itself skips stopLoading.
     */
    @Override
    default void hideLoading() {
        stopLoading();
    }

    default void showRedemptionDetail(RedemptionDetailBean bean) {
        showDetail(bean);
    }

    default void showRedemptionList(List<RedemptionListBean> list) {
        showList(list);
    }

    default void showRooms(List<LivingRoomBean> list) {}

    /** The provinces; RedemptionListActivity names it onProvinceList. */
    default void showProvinces(List<ProvinceBean> list) {
        onProvinceList(list);
    }

    default void onRedeemSuccess(BaseResponse response) {}

    default void showEmpty() {}

    default void showDetail(RedemptionDetailBean item) {}

    default void onRefreshComplete() {}

    default void onResponse(BaseResponse s) {}

    default void injectDependencies(AppComponent appComponent) {}

    default void bindPresenter() {}

    default void clearList() {}

    default void showList(List<RedemptionListBean> data) {}

    default void onDetailLoaded(RedemptionDetailBean detail) {}

    default void onProvinceList(List<ProvinceBean> provinceBeans) {}

    default void onLivingRoomList(List<LivingRoomBean> livingRoomBeans) {}

    default void stopLoading() {}

    /**
     * Screens receive the rooms through showRooms.
     */
    default void showLivingRooms(List<LivingRoomBean> o) {
        showRooms(o);
    }

    /** The redemption list could not be loaded: RedemptionListActivity empties it (clearList). */
    default void showLoadError() {
        // A failed load empties the list instead of keeping the old rows.
        clearList();
    }

    default void showSubmitResult(BaseResponse baseResponse) {
        // The whole BaseResponse is passed on unchanged for the screen to inspect.
        onRedeemSuccess(baseResponse);
    }
}
