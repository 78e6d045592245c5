/*
 * Lists order cost detail lines with OrderDetailCostHolder rows in the item_order_detail_cost
 * layout. When there are no cost lines it shows a single empty-state row with code 1.
 * getItemCount, getItemViewType, getHolder, onBindViewHolder and getLayoutId agree on type 0 for
 * cost rows and type 1 for the empty row.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CostDetailBean;
import com.norvenex.yuela.mvp.mine.ui.holder.OrderDetailCostHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class OrderDetailCostAdapter extends DefaultAdapter<CostDetailBean> {
    private final Context context;

    public OrderDetailCostAdapter(List<CostDetailBean> mInfos, Context context) {
        super(mInfos);
        this.context = context;

    }

    @NonNull
    @Override
    public BaseHolder<CostDetailBean> getHolder(@NonNull View v, int viewType) {

        // Type 0 builds a cost holder with the shared mInfos list and the context. Any other type
        // builds EmptyHolder.
        if (viewType == 0) {
            return new OrderDetailCostHolder(v, mInfos, context);
        } else
            return new EmptyHolder(v, context);

    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the empty view can show. For example, 2 cost lines give
        // 2 rows, and 0 lines give 1.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 only when the list is empty, so every cost row is type 0.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CostDetailBean> holder, int position) {
        // The branch is chosen by holder class. The empty row gets null data and code 1 and never
        // calls mInfos.get.
        if (holder instanceof OrderDetailCostHolder) {
            ((OrderDetailCostHolder) holder).setData(mInfos.get(position), position);
        }else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        // Type 0 maps to the cost row layout, and anything else to widget_list_empty, matching
        // getHolder.
        if (viewType == 0) {
            layoutId = R.layout.item_order_detail_cost;
        } else
            layoutId = R.layout.widget_list_empty;
        return layoutId;
    }

}
