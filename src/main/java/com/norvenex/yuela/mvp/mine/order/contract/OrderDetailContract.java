/*
 * Declares the order detail screen's contract. The presenter fetches details through two calls or
 * cancels the order. The view receives either a single or a multiple detail entity, plus a cancel
 * callback.
 */
package com.norvenex.yuela.mvp.mine.order.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.mine.OrderDetailEntity;
import com.norvenex.yuela.mvp.model.mine.OrderDetailMulipleEntity;

public class OrderDetailContract {

    public interface View extends IBaseView {

        void updateUI(OrderDetailEntity data);

        void updateUIMuliple(OrderDetailMulipleEntity data);

        void cancel();
    }

    public interface Presenter extends IBasePresenter<OrderDetailContract.View> {

        void getOrderDetail(int orderId);

        void detail_new(int orderId);

        //取消订单
        void orderCancel(int orderId);
    }
}
