/*
 * Displays OrderDetailBean.ItemsBean goods rows in a RecyclerView, with the layout chosen from the
 * number of items. An empty list gives one placeholder row of type 1 with EmptyHolder. A single
 * item gets type 2 and the single-goods layout, and two or more items get type 0 and the
 * multi-goods layout. Types 2 and 0 both build an OrderRefundGoodsHolder, and onBindViewHolder
 * passes each holder the item at its position.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.mvp.mine.ui.holder.OrderRefundGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * @description 订单列表界面的子布局
 */
public class OrderRefundGoodsAdapter extends DefaultAdapter<OrderDetailBean.ItemsBean> {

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
    public BaseHolder<OrderDetailBean.ItemsBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 1) {
            return new EmptyHolder(v, context);
        }
        return new OrderRefundGoodsHolder(v, mInfos, context);
    }

    public OrderRefundGoodsAdapter(List<OrderDetailBean.ItemsBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Checked on list size alone: one item makes its only row type 2, while four items make
        // all four rows type 0.
        if (mInfos.size() == 0) {
            return 1;
        }else if (mInfos.size() == 1) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<OrderDetailBean.ItemsBean> holder, int position) {
        if (holder instanceof OrderRefundGoodsHolder) {
            ((OrderRefundGoodsHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }

}
