/*
 * Passes a tap on the payment dialog's submit button to PaymentStatusActivity.setPayType, which
 * starts the request for the chosen method.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import android.view.View;

import com.norvenex.yuela.widget.SingleClick;

class SubmitPayClickListener implements View.OnClickListener {
    final PaymentStatusActivity activity;

    @SingleClick
    @Override
    public void onClick(View view) {
        activity.setPayType();
    }

    SubmitPayClickListener(PaymentStatusActivity activity) {
        this.activity = activity;
    }
}
