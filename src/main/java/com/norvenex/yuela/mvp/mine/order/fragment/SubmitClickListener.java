/*
 * Starts payment from the dialog's submit button by handing payName, the label of the selected
 * row, to the fragment's setPayType.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;

import com.norvenex.yuela.widget.SingleClick;

class SubmitClickListener implements View.OnClickListener {
    final PaymentOrderFragment fragment;

    SubmitClickListener(PaymentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        fragment.setPayType(fragment.payName);
    }
}
