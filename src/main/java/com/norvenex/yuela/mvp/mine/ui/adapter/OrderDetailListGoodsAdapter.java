package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.mvp.mine.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.holder.OrderDetailListGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * @description 订单列表界面的子布局
 */
public class OrderDetailListGoodsAdapter extends DefaultAdapter<OrderDetailBean.ItemsBean> {

    private final Context context;

    /**
     * Stores the order fields and rebinds every row; goods rows get a new view type so their
     * holders are created again with the new values.
     */
    public void setOrderInfo(int status, String orderId, String orderNumber, String shopId) {
        this.status = status;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.shopId = shopId;
        holderGeneration++;
        notifyDataSetChanged();
    }

    private int holderGeneration;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType != 1) {
            // Every view type other than 1 is a goods row; type 1, only for an empty list, gets
            // the placeholder layout.
            return R.layout.item_order_detail_list_goods;
        }
        return R.layout.item_empty;
    }
    OrderDetailPresenter presenter;

    @NonNull
    @Override
    public BaseHolder<OrderDetailBean.ItemsBean> getHolder(@NonNull View v, int viewType) {
        if (viewType != 1) {
            // Order fields, pageSource and the presenter are copied into each holder when it is
            // created; setOrderInfo changes the goods view type so holders are created again.
            return new OrderDetailListGoodsHolder(v, mInfos, context, status, orderId, orderNumber, shopId, pageSource,presenter);
        }
        return new EmptyHolder(v, context);
    }

    private String orderId;
    private String orderNumber;
    private String shopId;
    private int status;
    private String pageSource;
    /**
     * The presenter is handed to every goods holder.
     */
    public OrderDetailListGoodsAdapter(List<OrderDetailBean.ItemsBean> infos, Context context,OrderDetailPresenter presenter) {
        super(infos);
        this.context = context;
        this.presenter = presenter;
    }


    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can be drawn.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Type 1 means the list is empty and the only row is the placeholder; otherwise every row
        // shares an even type that changes with each setOrderInfo call.
        return mInfos.size() == 0 ? 1 : 2 * holderGeneration;
    }

    @Override
    public void onBindViewHolder(BaseHolder<OrderDetailBean.ItemsBean> holder, int position) {
        if (holder instanceof OrderDetailListGoodsHolder) {
            ((OrderDetailListGoodsHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }

}
