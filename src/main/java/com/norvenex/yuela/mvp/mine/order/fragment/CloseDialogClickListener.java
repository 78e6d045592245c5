/*
 * Dismisses the fragment's pay dialog when its close icon is tapped, and does nothing if no dialog
 * has been built yet.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;

import com.norvenex.yuela.widget.SingleClick;

class CloseDialogClickListener implements View.OnClickListener {
    final PaymentOrderFragment fragment;

    CloseDialogClickListener(PaymentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (fragment.dialogPay != null) {
            fragment.dialogPay.dismiss();
        }
    }
}
