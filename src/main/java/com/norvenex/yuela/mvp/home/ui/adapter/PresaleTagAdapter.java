/*
 * Binds each TagBean in the list to one row of the layout passed to the constructor, putting the
 * tag's name into that row's tagName text view. The library adapter inflates and recycles the rows
 * and calls convert once for each row it binds.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.TagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PresaleTagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public PresaleTagAdapter(Context context, int layoutResId, @Nullable List<TagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TagBean item) {
        TextView name = helper.getView(R.id.tagName);
        name.setText(item.getName());
    }
}
