/*
 * Binds one row per shipment of an order. Each row shows a numbered label, a nested list of that
 * shipment's items, and a receive button whose look and click action depend on the first item's
 * status. When the status is not 2, a click opens a yes/no dialog, and its right-hand button sends
 * the confirm request for the shipment number. Status 2 only shows a toast that receipt is already
 * confirmed. A response with code 200 posts an OrderEvent carrying "confirm" on the default
 * EventBus and shows a success toast.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.mine.order.activity.ReceiveActivity;
import com.norvenex.yuela.mvp.model.mine.OrderConfirmEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.MyListView;
import com.norvenex.yuela.widget.SingleClick;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiveAdapter extends CommonAdapter<OrderConfirmEntity, RecyclerView.ViewHolder> {

    public ReceiveAdapter(Context context, int layoutId, List<OrderConfirmEntity> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, OrderConfirmEntity orderConfirmEntity) {

        final String order_warehose_no = orderConfirmEntity.getOrder_warehose_no();
        // The label is 1-based: the row at position 0 reads 发货单1 and the row at position 2 reads
        // 发货单3.
        holder.setText(R.id.tv_name, "发货单" + (holder.getPosition() + 1));
        MyListView lvChild = holder.getView(R.id.lv);
        TextView tvReceive = holder.getView(R.id.tv_receive);

        List<OrderConfirmEntity.ItemBean> itemBeans = orderConfirmEntity.getItem();
        // A new child adapter is built on every bind, so a recycled row shows only the current
        // shipment's items.
        lvChild.setAdapter(new ReceiveChildAdapter(mContext, R.layout.list_item_receive_child, itemBeans));

        // Only the first item's status decides the button state, so the item list must hold at
        // least one entry or this line throws; the statuses of later items are ignored.
        final int status = orderConfirmEntity.getItem().get(0).getStatus();
        if(status != 2) {
            //未确认收货
            tvReceive.setBackgroundResource(R.drawable.tv_shape_payment);
            tvReceive.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            //已确认收货
            tvReceive.setBackgroundResource(R.drawable.tv_shape_dcdcdc);
            tvReceive.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // A new listener is made on each bind, capturing the status and shipment number as they
        // are now, not as they are at click time.
        tvReceive.setOnClickListener(new ReceiveClickListener(this, order_warehose_no, status));
    }

    //订单收货
    private void orderConfirm(String order_warehose_no) {
        // The adapter's context must be a ReceiveActivity, because it is cast to one for the
        // dialog schedulers; any other context type fails here with a ClassCastException.
        NetClient.getInstance(mContext).getNetApi2()
                .orderConfirm(order_warehose_no)
                .compose(RxUtil.<BaseResponse>dialogSchedulers(((ReceiveActivity)mContext), null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse value) {
                        // Only code 200 posts the event and shows the toast; this handler does
                        // nothing for any other code.
                        if(value.getCode() == 200) {
                            EventBus.getDefault().post(new OrderEvent("confirm"));
                            ToastUitl.showShort("确认成功");
                        }
                    }
                });
    }

    //确认收货
    public void showConfirmDialog(final String order_warehose_no) {
        AppDialog.textDoubleButton(mContext, "您是否收到该订单商品",
                "取消", "确定",
                new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Only the right-hand button, labelled 确定, sends the request; the
                        // left-hand handler is empty.
                        orderConfirm(order_warehose_no);
                    }

                    @Override
                    public void onLeftClick() {
                    }
                }).show();
    }

    /**
     * A static class, so it reaches the adapter only through its own field, and it routes clicks
     * by the status it was given at construction.
     */
    static class ReceiveClickListener implements View.OnClickListener {
        final ReceiveAdapter adapter;
        final int status;
        final String orderWarehoseNo;

        ReceiveClickListener(ReceiveAdapter adapter, String orderWarehoseNo, int status) {
            this.adapter = adapter;
            this.orderWarehoseNo = orderWarehoseNo;
            this.status = status;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            Log.e("Test", "------------------->no: " + this.orderWarehoseNo);
            // Status 2 is the only value treated as already received; every other value, including
            // unexpected ones, opens the confirm dialog.
            if (this.status == 2)
                ToastUitl.showShort("该商品已确认收货！");
            else
                this.adapter.showConfirmDialog(this.orderWarehoseNo);
        }
    }
}
