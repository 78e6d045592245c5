/*
 * Sends each row to a provider chosen by the entity's type: getItemType reads that field and the
 * base adapter binds with the provider registered for it. The providers get their own string and
 * order lists at construction, apart from the entity list passed to super.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.mine.order.provider.OrderHistoryItemProvider;
import com.norvenex.yuela.mvp.mine.order.provider.OrderItemProvider;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.mvp.model.mine.OrderSearchMultipleEntity;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * The older order search list (OrderSearchActivityPresenter): a search-history row
 * (OrderSearchMultipleEntity.TYPE_HISTORY, OrderHistoryItemProvider over stringList) and order rows
 * (TYPE_ORDER, OrderItemProvider over orderList). Written from its caller, in the manner of
 * AgentMoneyMultipleItemRvAdapter.
 */
public class OrderSearchMultipleItemRvAdapter extends BaseProviderMultiAdapter<OrderSearchMultipleEntity> {

    public OrderSearchMultipleItemRvAdapter(@Nullable List<OrderSearchMultipleEntity> data, Context context,
                                            List<String> stringList, List<OrderEntity> orderList) {
        super(data);
        addItemProvider(new OrderHistoryItemProvider(context, stringList));
        addItemProvider(new OrderItemProvider(context, orderList));
    }

    @Override
    protected int getItemType(List<? extends OrderSearchMultipleEntity> data, int position) {
        // No fallback exists here, so every entity's type has to be one of the two types the
        // registered providers handle.
        return data.get(position).type;
    }
}
