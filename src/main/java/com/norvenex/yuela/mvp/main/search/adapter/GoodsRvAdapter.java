/*
 * Binds one SearchInfo.Product per row. Each row loads the product's main thumbnail with Glide and
 * shows its name, selling point and price.
 */
package com.norvenex.yuela.mvp.main.search.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.SearchInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsRvAdapter extends BaseQuickAdapter<SearchInfo.Product, BaseViewHolder> {
    TextView textView;

    private Context context;

    public GoodsRvAdapter(Context context, int layoutResId, @Nullable List<SearchInfo.Product> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfo.Product item) {

        // Uses the same Glide setup as the brand list: a placeholder while loading and on error,
        // and source data cached on disk.
        Glide.with(context).load(item.getMain_thumb_url()).placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getSelling_point());
        // The price is appended in its string form after the currency sign, so a price value of
        // 19.9 shows as "¥19.9" with no further formatting.
        helper.setText(R.id.tv_price, "¥" + item.getPrice_fee());
    }
}
