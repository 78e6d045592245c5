/*
 * Adapts OrderDetailBean.ItemsBean rows for a RecyclerView and shows one placeholder row when
 * there are none. The same size check in getItemCount and getItemViewType picks type 0 for real
 * rows and type 1 for the placeholder, and getLayoutId and getHolder map each type to its layout
 * and holder. Each real-row holder receives the shared list plus status, orderId, orderNumber,
 * shopId and refundStatus as they stand when that holder is built.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.mvp.mine.ui.holder.OrderDetailListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

/**
 * @description 订单列表界面的子布局
 */
public class OrderDetailListAdapter extends DefaultAdapter<OrderDetailBean.ItemsBean> {

    private Context context;

    private String refundStatus;

    /**
     * Passes an empty list to the base class, so the size checks below see no items.
     */
    protected OrderDetailListAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_order_detail_list;
        }
        return R.layout.item_empty;
    }

    @NonNull
    @Override
    public BaseHolder<OrderDetailBean.ItemsBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            // The order fields are read only here, so a later change to them reaches only holders
            // created after it.
            return new OrderDetailListHolder(v, mInfos, context, status, orderId, orderNumber, shopId, refundStatus);
        }
        return new EmptyHolder(v, context);
    }

    private String orderId;
    private String orderNumber;
    private String shopId;
    private int status;


    @Override
    public int getItemCount() {
        // With no items the count is 1, so position 0 is the placeholder and mInfos is never
        // indexed for it.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }


    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<OrderDetailBean.ItemsBean> holder, int position) {
        if (holder instanceof OrderDetailListHolder) {
            ((OrderDetailListHolder) holder).setData(mInfos.get(position), position);
        }else if (holder instanceof EmptyHolder) {
        }
    }

}
