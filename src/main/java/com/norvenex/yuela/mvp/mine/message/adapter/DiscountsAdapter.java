/*
 * Adapts a list of Discount items to rows of the layout id given to the constructor, leaving
 * inflation and view holders to BaseQuickAdapter; convert, called for each row, sets no views.
 */
package com.norvenex.yuela.mvp.mine.message.adapter;

import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.model.mine.Discount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DiscountsAdapter extends BaseQuickAdapter<Discount, BaseViewHolder> {

    public DiscountsAdapter(int layoutResId, @Nullable List<Discount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Discount item) {

    }
}
