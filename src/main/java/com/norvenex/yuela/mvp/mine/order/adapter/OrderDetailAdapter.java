/*
 * Binds each order detail entity into a row that holds a nested list. The entity's items feed a
 * new OrderDetailChildAdapter on the row's MyListView, and tapping a child item opens the goods
 * detail screen for that item's product id. Each bind builds a fresh child adapter and listener
 * for that row.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderDetailEntity;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.MyListView;

import java.util.List;

public class OrderDetailAdapter extends CommonAdapter<OrderDetailEntity, RecyclerView.ViewHolder> {
    @Override
    public void convert(ViewHolder holder, OrderDetailEntity orderOrderDetailEntity) {
        MyListView myListView = holder.getView(R.id.lv);
        List<OrderDetailEntity.ItemsBean> itemList = orderOrderDetailEntity.getItems();
        // A new child adapter is made on every bind and replaces the one the recycled row held
        // before.
        OrderDetailChildAdapter adapter = new OrderDetailChildAdapter(mContext, R.layout.list_item_order_detail_child, itemList);
        myListView.setAdapter(adapter);
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the itemList captured for this row, so it matches the child
                // adapter's data.
                int itemId = itemList.get(position).getProduct_id();
                // The cast requires mContext to be an Activity; any other context throws
                // ClassCastException here.
                GoodsDetailActivity.StartActivity((Activity) mContext, itemId);
            }
        });
    }

    public OrderDetailAdapter(Context context, int layoutId, List<OrderDetailEntity> datas) {
        super(context, layoutId, datas);
    }
}
