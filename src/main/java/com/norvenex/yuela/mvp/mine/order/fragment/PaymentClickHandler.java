/*
 * Prepares and opens the pay dialog for the order whose pay button was tapped. It records the
 * order's id and type on the fragment, rebuilds the dialog with the order's goods-money account
 * when there is one, and labels the submit button with the amount. It then posts a sticky
 * PayEvent, which later subscribers can still read.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;

import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.widget.SingleClick;

import org.greenrobot.eventbus.EventBus;

class PaymentClickHandler implements OrderRvAdapter.PaymentOnclickListener {
    final PaymentOrderFragment fragment;

    PaymentClickHandler(PaymentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void paymentOnclickListener(View v, int position) {
        fragment.order_id = fragment.mList.get(position).getId();
        String money = fragment.mList.get(position).getMoney();
        OrderEntity.AccountBean account = fragment.mList.get(position).getAccount();
        if (account != null) {
            fragment.goodsMoneytype = account.getType();
            fragment.goodsMoneyAmount = account.getAmount();
            // This must run before setText and show because it replaces both dialogPay and
            // btnSubmit; when account is null, the dialog built earlier is reused as it stands.
            fragment.initBottomDialogPay();
        }
        fragment.order_type = fragment.mList.get(position).getType();
        fragment.btnSubmit.setText("确认付款¥" + money);
        EventBus.getDefault().postSticky(new PayEvent("pay", fragment.order_id, money, fragment.order_type));
        fragment.dialogPay.show();
    }
}
