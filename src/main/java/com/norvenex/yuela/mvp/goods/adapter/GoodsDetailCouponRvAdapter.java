/*
 * Binds each string in the list to a single text view, one row per entry, with no click handling
 * or selection state.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsDetailCouponRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Stored but not read; convert uses the item passed in for each row.
     */
    private List<String> data;

    public GoodsDetailCouponRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String text) {
        helper.setText(R.id.tv_text, text);
    }
}
