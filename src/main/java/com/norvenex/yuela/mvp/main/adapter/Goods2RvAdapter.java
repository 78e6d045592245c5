/*
 * Binds popular-goods rows. Glide loads the thumbnail with one placeholder for both loading and
 * failure and caches the original downloaded data on disk. The name, description and ¥-prefixed
 * price are then set as text. Unlike the other goods adapters here, it sets no size or margins in
 * code, so the item layout alone decides the row's geometry.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class Goods2RvAdapter extends BaseQuickAdapter<MainInfo.Popular,BaseViewHolder> {

    private Context context ;
    private List<MainInfo.Popular> data;
    public Goods2RvAdapter(Context context, int layoutResId, @Nullable List<MainInfo.Popular> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfo.Popular item) {

        Glide.with(context)
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_content,item.getDescribe());
        // The price string from getPrice_fee is shown as returned, with only the ¥ sign added in
        // front.
        helper.setText(R.id.tv_price,"¥"+item.getPrice_fee());
    }
}
