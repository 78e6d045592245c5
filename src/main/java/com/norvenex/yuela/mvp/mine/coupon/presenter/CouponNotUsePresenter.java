/*
 * Builds the coupon list for the not-used view. initListView fills a list with six fixed
 * LvAdapterBeanCoupon entries, wraps it in a CouponLvAdapter that uses the list_item_coupon row
 * layout, and sets that adapter on the ListView the view returns. The view and the context come
 * from state inherited from RxPresenter, so the view must be attached before the call.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponLvAdapter;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponNotUseContract;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanCoupon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponNotUsePresenter extends RxPresenter<CouponNotUseContract.View> implements CouponNotUseContract.Presenter {
    @Inject
    CouponNotUsePresenter() {

    }

    /**
     * The fragment calls this from initEventAndData. Each call builds a fresh list and adapter and
     * replaces any adapter the ListView already had, so repeated calls do not add rows.
     */
    public void initListView(){
        List<LvAdapterBeanCoupon> listViewList = new ArrayList<>();
        // The first four entries share one description built from three lines joined with newline
        // characters; the last two entries carry single-line text.
        listViewList.add(new LvAdapterBeanCoupon("20", "双11狂欢节", "2020.11.11", "优惠券有使用期限限制，过了有效期不能使用\n" +
                "订单中包含特价商品时不能使用优惠券，优惠券不能与其他优惠（如促销活动）同时使用；\n" +
                "优惠券只能抵扣订单金额，优惠金额超出订单金额部分不能再次使用，不能兑换现金；"));
        listViewList.add(new LvAdapterBeanCoupon("21", "双12狂欢节", "2020.11.12", "优惠券有使用期限限制，过了有效期不能使用\n" +
                "订单中包含特价商品时不能使用优惠券，优惠券不能与其他优惠（如促销活动）同时使用；\n" +
                "优惠券只能抵扣订单金额，优惠金额超出订单金额部分不能再次使用，不能兑换现金；"));
        listViewList.add(new LvAdapterBeanCoupon("22", "618", "2020.11.13", "优惠券有使用期限限制，过了有效期不能使用\n" +
                "订单中包含特价商品时不能使用优惠券，优惠券不能与其他优惠（如促销活动）同时使用；\n" +
                "优惠券只能抵扣订单金额，优惠金额超出订单金额部分不能再次使用，不能兑换现金；"));
        listViewList.add(new LvAdapterBeanCoupon("222", "双11狂欢节", "2020.14.14", "优惠券有使用期限限制，过了有效期不能使用\n" +
                "订单中包含特价商品时不能使用优惠券，优惠券不能与其他优惠（如促销活动）同时使用；\n" +
                "优惠券只能抵扣订单金额，优惠金额超出订单金额部分不能再次使用，不能兑换现金；"));
        listViewList.add(new LvAdapterBeanCoupon("24", "双12狂欢节", "2020.15.15", "123测试测试测试测试测试测试测测试测试测试测试测试测试测试测试测试测试测试测试测试测试试测试测试测试测试测试测试测试"));
        listViewList.add(new LvAdapterBeanCoupon("258", "618", "2020.11.16", "4454测试测试测试测试测试测试试测试测试测试测试测试测试测试测试测试测试测试测试试测试测试测试测试测试"));
        // mContext comes from RxPresenter; the adapter gets the row layout id and the list of six
        // entries.
        CouponLvAdapter couponLvAdapter = new CouponLvAdapter(mContext, R.layout.list_item_coupon, listViewList);
        // This throws NullPointerException if mView is null or if the view's ListView is not yet
        // bound.
        mView.getListView().setAdapter(couponLvAdapter);
    }
}
