/*
 * Binds one SearchInfo.Brand per row. Each row loads the brand's logo URL into the image view with
 * Glide and shows the brand's name and description in two text views.
 */
package com.norvenex.yuela.mvp.main.search.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.SearchInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BrandRvAdapter extends BaseQuickAdapter<SearchInfo.Brand, BaseViewHolder> {

    private Context context;

    public BrandRvAdapter(Context context, int layoutResId, @Nullable List<SearchInfo.Brand> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfo.Brand item) {

        // The placeholder shows while the logo loads and stays if the load fails.
        // DiskCacheStrategy.DATA keeps the fetched source bytes on disk, not the decoded or
        // resized result, and Glide ties the request to the stored context's lifecycle.
        Glide.with(context).load(item.getLogo_url()).placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getDescription());
    }
}
