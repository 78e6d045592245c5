/*
 * Binds one goods row of an order detail and routes its buttons. The constructor stores
 * order-level values (order id, order number, presenter) and the image loader. setData fills the
 * row from an item bean and shows each optional note block only when it is present and flagged. It
 * then builds a horizontal button list whose clicks reach onItemButton, which either calls the
 * presenter or starts another screen with this order's id and number.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.mvp.mine.presenter.OrderDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplySalesActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderBtnAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods line of the order detail (OrderDetailActivity11): picture, name, SKU, price and
 * amount, its after-sale state and buttons, and the welfare / lottery / full-gift notes the line
 * carries. The fields are bound by OrderDetailListGoodsHolder_ViewBinding.
 */
public class OrderDetailListGoodsHolder extends BaseHolder<OrderDetailBean.ItemsBean> {
    ImageView ivGoods;
    TextView tvName;
    TextView tvType;
    TextView tvPrice;
    TextView tvAmount;
    TextView tvStatusText;
    RecyclerView rlvBtn;
    TextView tvButtomText;
    ImageView ivWelfare;
    TextView tvWelfareTitle;
    TextView tvWelfareContent;
    LinearLayout llWelfare;
    ImageView ivLottery;
    TextView tvLotteryTitle;
    TextView tvLotteryContent;
    LinearLayout llLottery;
    ImageView ivFullWelfare;
    TextView tvFullWelfareTitle;
    TextView tvFullSubTitle;
    TextView tvFullWelfareContent;
    LinearLayout llFullWelfare;

    private final Context context;
    private final ImageLoader imageLoader;
    private final int status;
    private final String orderId;
    private final String orderNumber;
    private final OrderDetailPresenter presenter;

    public OrderDetailListGoodsHolder(View itemView, List<OrderDetailBean.ItemsBean> data, Context context, int status,
                                      String orderId, String orderNumber, String shopId, String pageSource,
                                      OrderDetailPresenter presenter) {
        super(itemView);
        this.context = context;
        this.status = status;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.presenter = presenter;
        // Obtained once per holder from the app component, so every bind reuses the same loader.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull OrderDetailBean.ItemsBean data, int position) {
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getThumb())
                .imageView(ivGoods)
                .build());
        tvName.setText(data.getName());
        tvType.setText(data.getAttrs());
        // Price and count get fixed prefixes with no formatting. For example, price 12.5 and
        // number 2 show as ¥12.5 and x2.
        tvPrice.setText("¥" + data.getPrice());
        tvAmount.setText("x" + data.getNumber());
        // The status row and the bottom row collapse when their text is empty; see showText.
        showText(tvStatusText, data.getStatus_text());
        showText(tvButtomText, data.getButtom_text());

        OrderDetailBean.ItemsBean.OrderWelfareBean welfare = data.getOrder_welfare();
        // Visibility is set on every bind, before any text, so a recycled row never keeps a block
        // from the previous item. A block shows only when is_show is exactly 1, and its texts are
        // written only then.
        llWelfare.setVisibility(welfare != null && welfare.getIs_show() == 1 ? View.VISIBLE : View.GONE);
        if (welfare != null && welfare.getIs_show() == 1) {
            tvWelfareTitle.setText(welfare.getTitle());
            tvWelfareContent.setText(welfare.getContent());
        }
        OrderDetailBean.ItemsBean.OrderLotteryBean lottery = data.getOrder_lottery();
        llLottery.setVisibility(lottery != null && lottery.getIs_show() == 1 ? View.VISIBLE : View.GONE);
        if (lottery != null && lottery.getIs_show() == 1) {
            tvLotteryTitle.setText(lottery.getTitle());
            tvLotteryContent.setText(lottery.getContent());
        }
        OrderDetailBean.ItemsBean.OrderFullWelfare fullWelfare = data.getOrder_full_welfare();
        llFullWelfare.setVisibility(fullWelfare != null && fullWelfare.getIs_show() == 1 ? View.VISIBLE : View.GONE);
        if (fullWelfare != null && fullWelfare.getIs_show() == 1) {
            tvFullWelfareTitle.setText(fullWelfare.getTitle());
            tvFullSubTitle.setText(fullWelfare.getSub_title());
            tvFullWelfareContent.setText(fullWelfare.getContent());
        }

        // The line's own buttons (after-sale of this goods, its after-sale record), in the order
        // the order list's buttons come in.
        List<OrderListBean.ButtonsBean> buttons = new ArrayList<>();
        // Each item button is copied field by field into the order list's button type, because
        // OrderBtnAdapter takes that type. A null button list gives an empty list, which hides the
        // row.
        if (data.getButtons() != null) {
            for (OrderDetailBean.ItemsBean.ButtonsBean b : data.getButtons()) {
                OrderListBean.ButtonsBean button = new OrderListBean.ButtonsBean();
                button.setButton_text(b.getButton_text());
                button.setDisabled_reason(b.getDisabled_reason());
                button.setIs_disabled(b.getIs_disabled());
                button.setIs_show(b.getIs_show());
                button.setName(b.getName());
                button.setType(b.getType());
                buttons.add(button);
            }
        }
        rlvBtn.setVisibility(buttons.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter and layout manager are made on every bind, replacing whatever the recycled
        // row held, so the list always matches the item bound now.
        OrderBtnAdapter btnAdapter = new OrderBtnAdapter(R.layout.item_rlv_btn, buttons);
        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvBtn.setLayoutManager(layoutManager);
        rlvBtn.setAdapter(btnAdapter);
        // The listener captures this item, so a click acts on the goods currently shown. Only the
        // button type is passed on; the clicked view is ignored.
        btnAdapter.setListener((type, tv) -> onItemButton(data, type));
    }

    /** 8: refund of this goods; 9: after-sale of this goods; else: its after-sale record. */
    private void onItemButton(OrderDetailBean.ItemsBean data, int type) {
        // Type 8 passes the order id, this item's o_item_id and the type to the presenter. Type 9
        // starts ApplySalesActivity with the item id, order id and order number. Any other type
        // opens RefundDetailActivity, but only when after_sale_id is non-empty; otherwise the
        // click does nothing.
        switch (type) {
            case 8:
                presenter.applyProductRefund(orderId, data.getO_item_id(), type);
                break;
            case 9:
                ApplySalesActivity.start(context, data.getO_item_id(), orderId, orderNumber);
                break;
            default:
                if (!TextUtils.isEmpty(data.getAfter_sale_id())) {
                    RefundDetailActivity.launch(context, data.getAfter_sale_id());
                }
                break;
        }
    }

    /**
     * Hides the view for null or empty text, yet still sets the text, so a view never keeps the
     * previous row's value.
     */
    private static void showText(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
