/*
 * Fills banner pages for the products linked to a note, showing each product's rounded thumbnail,
 * name and price. Every page uses the same layout_banner layout, whatever the view type.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class NoteGoodsBannerAdapter extends BaseBannerAdapter<NoteFindChildBean.ProductListBean> {

    private Context context;
    private ImageLoader imageLoader;

    public NoteGoodsBannerAdapter(Context context,ImageLoader imageLoader){
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /**
     * Views are looked up on every bind. The price here is "￥" plus price_fee only, without the
     * price suffix used by the list adapters.
     */
    @Override
    protected void bindData(BaseViewHolder<NoteFindChildBean.ProductListBean> holder, NoteFindChildBean.ProductListBean productListBean, int position, int pageSize) {
        ImageView ivImage = holder.itemView.findViewById(R.id.iv_image);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_name);
        TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(productListBean.getMain_thumb_url())
                .imageView(ivImage)//需要展示的View
                .imageRadius(ArmsUtils.dip2px(context,6))
                .build());
        tvTitle.setText(productListBean.getName());
        tvPrice.setText("￥"+productListBean.getPrice_fee());
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout serves all pages, so the viewType argument is ignored.
        return R.layout.layout_banner;
    }
}
