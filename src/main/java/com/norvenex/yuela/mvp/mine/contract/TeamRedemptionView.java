/*
 * Defines what the team-redemption presenter can call on its screens. Several presenter-facing
 * defaults forward to differently named hooks, and those hooks do nothing by default. Each screen
 * therefore overrides only the names it uses.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;

import java.util.List;

/**
 * View contract of the TeamRedemption screen.
 * Implemented by TeamRedemptionActivity, TeamRedemptionDetailActivity, TeamRedemptionListActivity; TeamRedemptionPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names the presenter calls to the names the screens implement.
 */
public interface TeamRedemptionView extends IView {
    /** TeamRedemptionDetailActivity names it onDataEmpty. */
    default void clearList() {
        onDataEmpty();
    }

    /** TeamRedemptionDetailActivity names it showRoomList. */
    default void showLivingRooms(List<LivingRoomBean> data) {
        showRoomList(data);
    }

    /** TeamRedemptionDetailActivity names it showRedemptionList. */
    default void showList(List<RedemptionListBean> data) {
        showRedemptionList(data);
    }

    /**
     * This method, showPrizeInfo and showProvinces have no default, so every implementing screen
     * must implement all three.
     */
    void showRedemptionDetail(RedemptionDetailBean data);

    /** TeamRedemptionDetailActivity names it showResponse, TeamRedemptionListActivity onResponse. */
    default void onRedeemSuccess(BaseResponse data) {
        // Worked chain: a screen that overrides only onResponse still receives the result through
        // onRedeemSuccess, then showResponse, then onResponse. A screen that overrides
        // showResponse stops the chain there.
        showResponse(data);
    }

    void showPrizeInfo(PrizeInfoBean data);

    void showProvinces(List<ProvinceBean> data);

    default void showResponse(BaseResponse response) {
        onResponse(response);
    }

    /**
     * These empty hooks end any forwarding call a screen has not overridden, so that screen drops
     * the data without raising an error.
     */
    default void showRoomList(List<LivingRoomBean> data) {}

    default void onDataEmpty() {}

    default void showRedemptionList(List<RedemptionListBean> data) {}

    default void finishPage() {}

    default void onResponse(BaseResponse response) {}
}
