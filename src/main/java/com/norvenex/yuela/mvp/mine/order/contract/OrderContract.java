/*
 * Declares the two sides of the paged order list. The presenter loads orders by state or by
 * search, or cancels one order. The view receives the result list or an error callback, and
 * exposes its RecyclerView.
 */
package com.norvenex.yuela.mvp.mine.order.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;

import java.util.List;

public class OrderContract {

    public interface View extends IBaseView {

        void updateUI(List<OrderEntity> data);

        void onError();

        RecyclerView getRecyclerView();
    }

    /**
     * Every paged loader takes page and then pageSize, except order_search, which puts status
     * between them; callers must keep that order.
     */
    public interface Presenter extends IBasePresenter<OrderContract.View> {

        //未付款
        void getOrderUnpay(int page, int pageSize);

        //未收货
        void getOrderUnaccept(int page, int pageSize);

        //未发货
        void getOrderUndeliver(int page, int pageSize);

        //待评价
        void getOrderUncomment(int page, int pageSize);

        //全部订单
        void getOrderAll(int page, int pageSize);

        //搜索订单
        void order_search(int page, int status, int pageSize);

        //取消订单
        void orderCancel(int orderId);
    }
}
