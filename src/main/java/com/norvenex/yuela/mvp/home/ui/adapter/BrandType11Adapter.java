/*
 * Shows hot brands as a strip of at most five rows, each with a logo and a name. getItemCount cuts
 * the list, and convert turns the row at layout position 4 into a "more brands" entry with its
 * mask visible, so the two limits go together. With 5 or more brands the fifth row becomes that
 * entry, while with 4 or fewer every row is a plain brand.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BrandType11Adapter extends BaseQuickAdapter<HotBrandListBean, BaseViewHolder> {
    private Context context;
    private ImageLoader imageLoader;

    public BrandType11Adapter(int layoutResId, List<HotBrandListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // The loader comes from the app component reached through the context passed in, and that
        // context is also used for each load.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

    }

    @Override
    public int getItemCount() {
        // An empty list uses the base count, which covers the empty layout if one is set. Lists
        // longer than five are cut to five, so 8 brands show 5 rows.
        if (getData().size() == 0) {
            return super.getItemCount();
        } else {
            if (getData().size() > 5) {
                return 5;
            } else {
                return getData().size();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, HotBrandListBean item) {
        RoundImageView ivBrandImg = holder.getView(com.norvenex.yuela.R.id.iv_brand_img);
        View vOutMask = holder.getView(com.norvenex.yuela.R.id.v_out_mask);
        holder.setText(com.norvenex.yuela.R.id.tv_brand_name, item.getHot_brand_name());
        imageLoader.loadImage(
                context,
                CustomImageConfig
                        .builder()
                        .url(item.getHot_brand_logo_url())
                        .errorPic(com.norvenex.yuela.R.drawable.error_goods)
                        .placeholder(com.norvenex.yuela.R.drawable.error_goods)
                        .imageView(ivBrandImg)
                        .build()
        );
        // Both branches set the mask's visibility because rows are recycled; the last row keeps
        // the brand logo loaded above but replaces the brand name with the text meaning more
        // brands.
        if (holder.getLayoutPosition() < 4) {
            //不是最后一个
            vOutMask.setVisibility(View.GONE);
            holder.setText(com.norvenex.yuela.R.id.tv_brand_name, item.getHot_brand_name());
        } else {
            //最后一个
            vOutMask.setVisibility(View.VISIBLE);
            holder.setText(com.norvenex.yuela.R.id.tv_brand_name, "更多品牌");
        }
    }
}
