/*
 * Opens OrderDetailMultipleActivity for the tapped row. It uses the id of the order at that
 * adapter position in the fragment's mList, the list the adapter was built over.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;

import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.widget.SingleClick;

class ItemClickHandler implements OrderRvAdapter.ItemClickListener {
    final PaymentOrderFragment fragment;

    ItemClickHandler(PaymentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClickListener(View view, int position) {
        int id = fragment.mList.get(position).getId();
        OrderDetailMultipleActivity.open(fragment.mContext, id);
    }
}
