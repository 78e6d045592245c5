/*
 * Shows a list of plain strings, one per row, in a quick-adapter list whose row layout is chosen
 * by the caller.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SkuTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SkuTagAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The row layout passed as layoutResId must contain a TextView with id tv, which gets the
        // string unchanged.
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item);
    }
}
