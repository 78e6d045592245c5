/*
 * Fills each row by writing the category string into tv_classify; it keeps no state beyond the
 * base adapter's data list.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The order-category rows of the older order screens' classify popup (OrderManagementActivity,
 * OrderSearchActivity): one category name a row. Written from its callers.
 */
public class OrderClassifyRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The caller picks the row layout, which must hold a TextView with id tv_classify.
     */
    public OrderClassifyRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_classify, item);
    }
}
