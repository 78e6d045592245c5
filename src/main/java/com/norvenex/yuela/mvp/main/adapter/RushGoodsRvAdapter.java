/*
 * Binds a list of strings to rows of the given layout without setting any view, so every row shows
 * its layout exactly as inflated.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RushGoodsRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public RushGoodsRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
