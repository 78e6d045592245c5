/*
 * Lists the products that can be shared after a payment, each row showing its image and a button
 * whose label comes from the data. How many rows are shown is decided here and not by the list
 * size: itemCount starts at zero and changes only through setShowAll, which then redraws the list.
 * Tapping the button opens ShareActivity with the product's spu id, sku id and order source.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class AfterPayShareAdapter extends BaseQuickAdapter<AfterPayInfoBean.ShareProductBean.ListBean, BaseViewHolder> {
    private final ImageLoader imageLoader;
    private final Context context;
    List<AfterPayInfoBean.ShareProductBean.ListBean> shareProducts;
    /**
     * Stays 0 until setShowAll runs, so a new adapter shows no rows.
     */
    private int itemCount = 0;


    public AfterPayShareAdapter(Context context, int layoutResId, List<AfterPayInfoBean.ShareProductBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.shareProducts = data;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

    }

    /**
     * Replaces the base count with itemCount, so rows beyond that count are never bound even when
     * they are in the data list.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * True shows every product; false shows at most one row, and none when the list is empty.
     */
    public void setShowAll(boolean isShowAll) {
        if (isShowAll) {
            itemCount = shareProducts.size();
        } else {
            itemCount = Math.min(1, shareProducts.size());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AfterPayInfoBean.ShareProductBean.ListBean bean) {
        baseViewHolder.setText(R.id.tv_share, bean.getButton_text());
        ImageView iv_icon = baseViewHolder.findView(R.id.iv_product);
        TextView tv_share = baseViewHolder.findView(R.id.tv_share);
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(bean.getMain_thumb_url())
                .errorPic(R.drawable.icon_head_canary)
                .placeholder(R.drawable.icon_head_canary)
                .imageView(iv_icon)
                .build());
        // The three ids are read when the row is bound and captured by the listener, so a tap
        // shares the product that was bound to this row.
        String spuId = bean.getSpu_id();
        String skuId = bean.getSku_id();
        String orderSource = bean.getOrder_source();
        tv_share.setOnClickListener(new OnMultiClickListener(){
            @Override
            public void onMultiClick(View view) {
                ShareActivity.startGoodsShare(context, "分享商品", spuId, skuId, orderSource);
            }
        });
    }
}
