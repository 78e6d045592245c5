/*
 * Binds a list of strings to a RecyclerView through BaseQuickAdapter, writing each string into the
 * tv_freight text view of the row layout passed to the constructor.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsDetailSpecsRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    private List<String> data;

    public GoodsDetailSpecsRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // convert runs for each bound row, and item is the list element at that row's position,
        // shown as-is with no formatting.
        helper.setText(R.id.tv_freight,item);

    }
}
