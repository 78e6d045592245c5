/*
 * Shows the OrderListBean.ItemsBean goods of an order in a RecyclerView and picks a layout from
 * how many items there are. getItemViewType returns 1 when the list is empty, 2 when it holds
 * exactly one item and 0 otherwise. getLayoutId maps these to the empty, single-goods and
 * multi-goods layouts. Types 0 and 2 share OrderListGoodsHolder, so only the layout differs, and
 * onBindViewHolder binds each row by its position.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.mvp.mine.ui.holder.OrderListGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * @description 订单列表界面的子布局
 */
public class OrderListGoodsAdapter extends DefaultAdapter<OrderListBean.ItemsBean> {

    private final Context context;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_empty;
        } else if (viewType == 2) {
            return R.layout.item_order_goods_only;
        }
        return R.layout.item_order_goods;
    }

    @NonNull
    @Override
    public BaseHolder<OrderListBean.ItemsBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 1) {
            return new EmptyHolder(v, context);
        }
        return new OrderListGoodsHolder(v, mInfos, context);
    }

    public OrderListGoodsAdapter(List<OrderListBean.ItemsBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type depends on the list size, not on the position: with one item that row is type
        // 2, and with three items all three rows are type 0.
        if(mInfos.size() == 0){
            return 1;
        } else if(mInfos.size() == 1){
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<OrderListBean.ItemsBean> holder, int position) {
        if (holder instanceof OrderListGoodsHolder) {
            ((OrderListGoodsHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }

}
