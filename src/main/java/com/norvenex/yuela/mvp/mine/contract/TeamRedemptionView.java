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
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface TeamRedemptionView extends IView {
    default void clearList() {}

    default void showLivingRooms(List<LivingRoomBean> data) {}

    default void showList(List<RedemptionListBean> data) {}

    void showRedemptionDetail(RedemptionDetailBean data);

    default void onRedeemSuccess(BaseResponse data) {}

    void showPrizeInfo(PrizeInfoBean data);

    void showProvinces(List<ProvinceBean> data);

    default void showResponse(BaseResponse response) {}

    default void showRoomList(List<LivingRoomBean> data) {}

    default void onDataEmpty() {}

    default void showRedemptionList(List<RedemptionListBean> data) {}

    default void finishPage() {}

    default void onResponse(BaseResponse response) {}
}
