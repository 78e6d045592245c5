/*
 * Supplies the static "no brand" row, view type -1. It only inflates layout_brand_none, and
 * convert fills nothing in.
 */
package com.norvenex.yuela.mvp.classify.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class BrandNoneItemProvider extends BaseItemProvider<BrandMultipleEntity> {
    private Context context;

    public BrandNoneItemProvider(Context context) {
        this.context = context;
    }

    /**
     * A negative type keeps this row apart from the header (0) and goods (1) providers.
     */
    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_none;
    }

    @Override
    public void convert(BaseViewHolder helper, BrandMultipleEntity data) {
        int position = helper.getAdapterPosition();}
}
