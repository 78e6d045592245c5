/*
 * Fills a RecyclerView of image rows through BaseQuickAdapter, loading each row's iv_goods image
 * with Glide. The bg_placeholder image shows while loading and when a load fails.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsRecommendRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    private List<String> data;

    public GoodsRecommendRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Glide is tied to the context given to the constructor, so each request follows that
        // context's lifecycle. The drawable x1 is loaded for the row being bound.
        Glide.with(context)
                .load(R.drawable.x1)
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .into((ImageView) helper.getView(R.id.iv_goods));

    }
}
