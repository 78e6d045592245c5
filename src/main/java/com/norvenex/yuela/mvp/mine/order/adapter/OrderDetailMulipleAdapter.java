/*
 * Lists the shipments of a split order: each row shows a shipment label and status, then nests
 * that shipment's goods in a list backed by OrderDetailChildMulipleAdapter. Tapping a goods item
 * opens a goods or gift detail page for its spu, chosen by type. deliver and type are read only
 * when a row binds or an item is tapped, so set them before binding.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.gift.activity.GiftDetailActivity;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderDetailMulipleEntity;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.MyListView;

import java.util.List;

/**
 * <p>
 * describe:拆单发货列表
 * 
 */
public class OrderDetailMulipleAdapter extends CommonAdapter<OrderDetailMulipleEntity.ItemsBean, RecyclerView.ViewHolder> {

    /**
     * True makes rl_state visible in each row; false hides it with GONE.
     */
    boolean deliver;
    int type;//0：香品详情页，1：礼品详情页

    public void setDeliver(boolean deliver) {
        this.deliver = deliver;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderDetailMulipleAdapter(Context context, int layoutId, List<OrderDetailMulipleEntity.ItemsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailMulipleEntity.ItemsBean entity) {
        int pos = holder.getPosition();
        int state = entity.getStatus();
        RelativeLayout rlState = holder.getView(R.id.rl_state);
        if (deliver)
            rlState.setVisibility(View.VISIBLE);
        else
            rlState.setVisibility(View.GONE);
        // Status 0 (awaiting shipment) shows the label with no number; 1 (shipped) and 2
        // (received) number from one, so position 0 reads 发货单：1. Other values set neither text.
        switch (state) {
            case 0:
                holder.setText(R.id.tv_name, "发货单：");
                holder.setText(R.id.tv_state, "待发货");
                break;
            case 1:
                holder.setText(R.id.tv_name, "发货单：" + (pos + 1));
                holder.setText(R.id.tv_state, "已发货");
                break;
            case 2:
                holder.setText(R.id.tv_name, "发货单：" + (pos + 1));
                holder.setText(R.id.tv_state, "已收货");
                break;
        }
        MyListView listView = holder.getView(R.id.lv);
        final List<OrderDetailMulipleEntity.ItemsBean.ItemBean> item = entity.getItem();
        listView.setAdapter(new OrderDetailChildMulipleAdapter(mContext, R.layout.list_item_order_detail_child, item));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes the same item list the child adapter holds; other type values do
                // nothing, and mContext must be an Activity or the cast throws ClassCastException.
                int spu = item.get(i).getSpu();
                if (type == 0)
                    GoodsDetailActivity.StartActivity((Activity) mContext, spu);
                else if (type == 1)
                    GiftDetailActivity.StartActivity((Activity) mContext, spu);
            }
        });
    }
}
