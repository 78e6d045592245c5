package com.norvenex.yuela.mvp.mine.order.adapter;

import android.util.Log;
import android.view.View;

import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;

/**
 * Click handler for a shipment row's receive button. It holds the shipment number and status taken
 * at bind time.
 */
class ReceiveAdapter$1 implements View.OnClickListener {
    final ReceiveAdapter adapter;
    final int status;
    final String orderWarehoseNo;

    ReceiveAdapter$1(ReceiveAdapter adapter, String orderWarehoseNo, int status) {
        this.adapter = adapter;
        this.orderWarehoseNo = orderWarehoseNo;
        this.status = status;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        Log.e("Test", "------------------->no: " + this.orderWarehoseNo);
        // An already-confirmed shipment only gets a toast. Any other status opens the confirmation
        // dialog.
        if (this.status == 2)
            ToastUitl.showShort("该商品已确认收货！");
        else
            this.adapter.showConfirmDialog(this.orderWarehoseNo);
    }
}
