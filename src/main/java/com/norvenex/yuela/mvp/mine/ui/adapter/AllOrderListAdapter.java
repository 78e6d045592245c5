/*
 * Binds one order card per OrderListBean: status, creation date, a summary line, a horizontal
 * strip of goods and a horizontal strip of action buttons. Each bind builds fresh nested adapters
 * for the goods and the buttons, so the inner lists always match the order being bound. A tap on
 * any goods item opens the detail screen for that order. A tap on a button goes to the single
 * ButtonClickListener registered through setButtonListener, along with the order and both
 * positions.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllOrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    private Context context;
    /**
     * Receives every order-button tap. It is called without a null check, so it must be set before
     * any button can be tapped.
     */
    private ButtonClickListener buttonListener;

    public AllOrderListAdapter(Context context, int layoutResId, List<OrderListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderListBean bean) {
        TextView itemOrderTime = holder.findView(R.id.order_itme_order_time);
        TextView tv_order_itme_order_status = holder.findView(R.id.tv_order_itme_order_status);
        RecyclerView itemRleyItemContainer = holder.findView(R.id.itme_rley_item_container);
        TextView tv_summary_info = holder.findView(R.id.tv_summary_info);
        TextView btnRefun = holder.findView(R.id.btn_order_again);
        TextView btnPay = holder.findView(R.id.btn_order_cancel);
        TextView tv_confirm_received = holder.findView(R.id.tv_confirm_received);
        RecyclerView rv_bottom_btn = holder.findView(R.id.rv_bottom_btn);
        tv_order_itme_order_status.setText(bean.getStatus_text());//订单状态
        String startTime = bean.getPay_date();
        itemOrderTime.setText(bean.getCreated_at());//下单日期
        String count = bean.getNumber();//数量
        String money = bean.getMoney();//消费金额

        // The summary gives count, then total. For example, count "3" yields "共3件商品，合计：￥" followed
        // by the money as MyUtils.numTwo formats it.
        String summaryStr = "共" + count + "件商品，合计：￥" + MyUtils.numTwo(money);
        // setColor receives the full-width colon that separates the label from the amount in
        // summaryStr.
        MyUtils.setColor(context, tv_summary_info, summaryStr, "：");
        MyUtils.setTypeface(tv_summary_info, context);

        List<OrderListBean.ItemsBean> items = bean.getItems();//商品
        DefaultAdapter<OrderListBean.ItemsBean> adapter = new OrderListGoodsAdapter(items, context);
        // The goods strip scrolls horizontally and has nested scrolling turned off so it does not
        // take scroll events from the outer list.
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        itemRleyItemContainer.setLayoutManager(manager);
        itemRleyItemContainer.setAdapter(adapter);
        itemRleyItemContainer.setNestedScrollingEnabled(false);
        // Every goods item opens the same order detail, using the order id captured in this bind.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                OrderDetailActivity11.launchIfLoggedIn(context, bean.getId());
            }
        });
        List<OrderListBean.ButtonsBean> buttons = bean.getButtons();
        if (buttons != null && !buttons.isEmpty()) {
            // Only buttons with is_show equal to 1 are kept. If none remain, or the order has no
            // button list, the strip is hidden.
            List<OrderListBean.ButtonsBean> list = new ArrayList<>();
            list.clear();
            for (OrderListBean.ButtonsBean button : buttons) {
                if (button.getIs_show() == 1) {
                    list.add(button);
                }
            }
            if (list.isEmpty()) {
                rv_bottom_btn.setVisibility(View.GONE);
            } else {
                rv_bottom_btn.setVisibility(View.VISIBLE);
                OrderBtnAdapter orderBtnAdapter = new OrderBtnAdapter(R.layout.item_order_button_news_item, list);
                LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_bottom_btn.setLayoutManager(layoutManager);
                rv_bottom_btn.setAdapter(orderBtnAdapter);
                orderBtnAdapter.setListener(new OrderBtnAdapter.ButtonClickListener() {
                    @Override
                    public void onButtonClick(int position, TextView textView) {
                        // holder.getLayoutPosition() is read when the tap happens, so the reported
                        // card row stays current even if rows moved after binding. position is the
                        // index in the filtered list, not in bean.getButtons().
                        buttonListener.onButtonClick(bean, holder.getLayoutPosition(), position, textView);
                    }
                });
            }
        } else {
            rv_bottom_btn.setVisibility(View.GONE);
        }
    }

    public void setButtonListener(ButtonClickListener onButtonClickListener) {
        buttonListener = onButtonClickListener;
    }

    /**
     * Callback for order-card buttons. rv_pos is the card's layout position and bt_pos is the
     * index among the shown buttons.
     */
    public interface ButtonClickListener {
        void onButtonClick(OrderListBean bean, int rv_pos, int bt_pos, TextView tv);
    }
}
