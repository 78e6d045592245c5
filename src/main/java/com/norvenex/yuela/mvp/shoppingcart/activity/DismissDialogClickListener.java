/*
 * Closes PaymentStatusActivity's payment sheet when the sheet's close icon is tapped, doing
 * nothing if that dialog has not been built yet.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import android.view.View;

import com.norvenex.yuela.widget.SingleClick;

class DismissDialogClickListener implements View.OnClickListener {
    final PaymentStatusActivity activity;
    @SingleClick
    @Override
    public void onClick(View view) {
        if (activity.dialogPay != null) {
            activity.dialogPay.dismiss();
        }
    }

    DismissDialogClickListener(PaymentStatusActivity activity) {
        this.activity = activity;
    }
}
