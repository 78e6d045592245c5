/*
 * Implements the adapter's receive callback for a row, reading the order at that position from the
 * fragment's mList.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;

import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.widget.SingleClick;

class ReceiveClickHandler implements OrderRvAdapter.ReceiveOnclickListener {
    final PaymentOrderFragment fragment;

    ReceiveClickHandler(PaymentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void receiveOnclickListener(View v, int position) {
        fragment.mList.get(position).getId();
    }
}
