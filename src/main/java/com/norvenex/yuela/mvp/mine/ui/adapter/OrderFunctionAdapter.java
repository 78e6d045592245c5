/*
 * Lists OrderFunctionBean entries in a RecyclerView, with one placeholder row when the list is
 * empty. getItemViewType returns 1 for that placeholder and 0 for every real row. getLayoutId
 * picks the empty layout for 1 and, for any other type, one of two function layouts chosen by
 * isDetailMode. getHolder builds an OrderFunctionHolder for type 0, passing the same flag on, and
 * an EmptyHolder otherwise.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderFunctionBean;
import com.norvenex.yuela.mvp.mine.ui.holder.OrderFunctionHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * @description 订单列表界面的子布局
 */
public class OrderFunctionAdapter extends DefaultAdapter<OrderFunctionBean> {

    private final Context context;
    /**
     * Set once in the constructor, so every real row of one adapter uses the same layout and
     * holder mode.
     */
    private final boolean isDetailMode;

    public OrderFunctionAdapter(List<OrderFunctionBean> infos, Context context,boolean isDetailMode) {
        super(infos);
        this.context = context;
        this.isDetailMode = isDetailMode;
    }


    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_empty;
        }

        return isDetailMode ?  R.layout.item_order_function_mode : R.layout.item_order_function;
    }

    @NonNull
    @Override
    public BaseHolder<OrderFunctionBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new OrderFunctionHolder(v, mInfos, context,isDetailMode);
        }
        return new EmptyHolder(v, context);
    }



    @Override
    public int getItemCount() {
        return  mInfos.size() == 0 ? 1 : mInfos.size();
    }


    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<OrderFunctionBean> holder, int position) {
        if (holder instanceof OrderFunctionHolder) {
            ((OrderFunctionHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, 1);
        }
    }

}
