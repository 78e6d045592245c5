/*
 * Binds products into the category detail list. Each row gets the main thumbnail through Glide
 * with a rounding transform built with 4, plus the product's name and its price with a ¥ prefix.
 */
package com.norvenex.yuela.mvp.classify.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.utils.GlideRoundTransUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 分类详情页
 */
public class ClassifyDetailRvAdapter extends BaseQuickAdapter<BrandInfo.Product, BaseViewHolder> {

    private List<BrandInfo.Product> data;
    private Context context;

    public ClassifyDetailRvAdapter(Context context, int layoutResId, @Nullable List<BrandInfo.Product> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandInfo.Product item) {
        // No placeholder or error drawable is set here. DiskCacheStrategy.DATA caches only the
        // fetched source, so the rounding is redone on every load.
        Glide.with(context)
                .load(item.getMain_thumb_url())
                .transform(new GlideRoundTransUtils(context, 4))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_price, "¥" + item.getPrice_fee());
    }
}
