/*
 * Opens the goods detail screen for a tapped recommendation, looking the item up by adapter
 * position in PaymentStatusActivity's datas list and passing that item's id.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import android.view.View;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.SingleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RecommendItemClickListener implements OnItemClickListener {
    final PaymentStatusActivity activity;
    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id = activity.datas.get(position).getId();
        GoodsDetailActivity.StartActivity(activity, id);
    }

    RecommendItemClickListener(PaymentStatusActivity activity) {
        this.activity = activity;
    }
}
