/*
 * Shows the product lines of a single order. Each row holds the product name, its attributes, the
 * quantity, the order number, a status label with the reward amount coloured by status, and a
 * rounded thumbnail loaded through the injected ImageLoader. The order number is fixed at
 * construction, so every row shows the same one. Tapping a row opens the settlement detail screen
 * for that product's order item id.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.SearchPruchasingBean;
import com.norvenex.yuela.mvp.mine.ui.activity.SettleDetailActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<SearchPruchasingBean.ResultOrderBean.ProductBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;
    /**
     * Assigned only in the constructor and shown on every row.
     */
    private String orderNo;

    public ProductAdapter(Context context, ImageLoader imageLoader, int layoutResId, List<SearchPruchasingBean.ResultOrderBean.ProductBean> data, String orderNo) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
        this.orderNo = orderNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPruchasingBean.ResultOrderBean.ProductBean item) {

        helper.setText(R.id.product_describe, item.getP_name());
        helper.setText(R.id.standard_name, item.getP_attrs());
        // The quantity is prefixed with "x", so a num of 3 shows "x3".
        helper.setText(R.id.nick, "x"+item.getNum());
        helper.setText(R.id.order_no, "订单编号："+orderNo);
        // The status text and the reward amount are joined by a colon. For example, status text
        // "S" with reward 5 gives "S:5".
        helper.setText(R.id.tv_integration, item.getStatus_text()+":"+item.getReward_money());
        TextView tv_integration=helper.getView(R.id.tv_integration);
        // Status 0 and status 1 both use the app's main colour resource. Every other value,
        // including negative ones, gets the fixed hex colour.
        switch (item.getStatus()){
            case 0:
            case 1:
                tv_integration.setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            default:
                tv_integration.setTextColor(Color.parseColor("#23BE90"));
                break;
        }
        ImageView iv_pic =helper.getView(R.id.product_imag);
        // The corner radius is converted from 6 dp to pixels. If the load fails, the default image
        // drawable is shown.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getMain_thumb_url())
                .errorPic(R.drawable.default_img)
                .imageRadius(ArmsUtils.dip2px(getContext(), 6))
                .imageView(iv_pic)
                .build());
        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows. The anonymous class captures item.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                SettleDetailActivity.start(context,item.getOrder_item_id(),"title");
            }
        });

    }
}
