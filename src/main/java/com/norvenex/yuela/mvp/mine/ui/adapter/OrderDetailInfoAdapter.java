/*
 * Feeds a RecyclerView with CostDetailBean rows, or with one placeholder row while the list is
 * empty. getItemCount and getItemViewType look only at the list size and pick type 0 for real rows
 * and type 1 for the placeholder. getLayoutId and getHolder turn that type into a layout and a
 * holder, and onBindViewHolder hands each holder its data.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CostDetailBean;
import com.norvenex.yuela.mvp.mine.ui.holder.OrderDetailInfoHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * @description 订单列表界面的子布局
 */
public class OrderDetailInfoAdapter extends DefaultAdapter<CostDetailBean> {

    private final Context context;

    public OrderDetailInfoAdapter(List<CostDetailBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_order_detail_info;
        }
        return R.layout.item_empty;
    }

    @NonNull
    @Override
    public BaseHolder<CostDetailBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new OrderDetailInfoHolder(v, mInfos, context);
        }
        return new EmptyHolder(v, context);
    }



    @Override
    public int getItemCount() {
        // The count is never 0: an empty list yields 1 so the placeholder row exists, while 3
        // items yield 3 rows.
        return  mInfos.size() == 0 ? 1 : mInfos.size();
    }


    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CostDetailBean> holder, int position) {
        // The placeholder holder gets no item, only the fixed code 1.
        if (holder instanceof OrderDetailInfoHolder) {
            ((OrderDetailInfoHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }

}
