/*
 * Forwards a row's cancel tap to the presenter's orderCancel, passing the id of the order at that
 * adapter position in the fragment's mList.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;

import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.widget.SingleClick;

class CancelClickHandler implements OrderRvAdapter.CancelOnclickListener {
    final PaymentOrderFragment fragment;

    CancelClickHandler(PaymentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void cancelOnclickListener(View v, int position) {
        int id = fragment.mList.get(position).getId();
        fragment.mPresenter.orderCancel(id);
    }
}
