/*
 * Binds each string to the freight text with a yuan suffix appended; for example, "8" shows as
 * "8元".
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsDetailEventRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Stored but not read; each row uses the text passed to convert.
     */
    private List<String> data;

    public GoodsDetailEventRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String text) {
        helper.setText(R.id.tv_freight, text +"元");
    }
}
