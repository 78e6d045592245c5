/*
 * Lists order discount tips, one per row, and writes the item's title and price text into tv_title
 * and tv_value on every bind; nothing else is read or handled.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.TipListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderDiscountAdapter extends BaseQuickAdapter<TipListBean, BaseViewHolder> {

    public OrderDiscountAdapter(int layoutResId, List<TipListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TipListBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_value, item.getPrice_text());

    }
}
