/*
 * Binds each product of a brand's list into one row. The product's main thumbnail is loaded
 * through Glide with a rounded-corner transform, and the same placeholder is shown both while
 * loading and on failure. The product's name, price and sales count are written into the row's
 * text views, and the caller supplies the row layout through the constructor.
 */
package com.norvenex.yuela.mvp.classify.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 品牌列表
 */
public class BrandListRvAdapter extends BaseQuickAdapter<BrandInfo.Product, BaseViewHolder> {

    private List<BrandInfo.Product> data;
    private Context context;

    public BrandListRvAdapter(Context context, int layoutResId, @Nullable List<BrandInfo.Product> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandInfo.Product item) {
        // The corner radius is 4 dp converted to pixels, so on a screen with density 3 it is 12
        // px. A new transform is built for every row that is bound.
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 4));
        transformation.setExceptCorner(false, false, true, true);
        // With DiskCacheStrategy.DATA, Glide keeps only the fetched source on disk, so the corner
        // transform is applied again on each load.
        Glide.with(context)
                .asBitmap()
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(transformation)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_title, item.getName());
        // The price is shown as a ¥ sign followed by whatever the price getter returns.
        helper.setText(R.id.tv_price, "¥" + item.getPrice_fee());
        // The "sold" label is filled from the number sold.
        helper.setText(R.id.tv_had_sale, "已销售" + item.getSell_num());
    }
}
