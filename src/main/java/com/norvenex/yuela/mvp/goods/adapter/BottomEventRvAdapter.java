/*
 * Quick adapter over a list of strings whose convert sets nothing, so every row shows only what
 * its layout inflates with.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BottomEventRvAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    private Context context;
    /**
     * Holds the same list reference that was given to the base adapter.
     */
    private List<String> data;
    public BottomEventRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
