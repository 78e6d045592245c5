/*
 * Shows each search-history keyword string as one row's text.
 */
package com.norvenex.yuela.mvp.main.search.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HistoryRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    TextView textView;

    private Context context;

    public HistoryRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The item is the keyword itself, so it goes into the text view unchanged.
        helper.setText(R.id.tv_text, item);
    }
}
