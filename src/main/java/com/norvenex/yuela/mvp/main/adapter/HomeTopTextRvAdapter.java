/*
 * Binds each TopBooths entry's name into tv_text, showing the entry at position 0 at 18sp and
 * every other entry at 14sp.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeTopTextRvAdapter extends BaseQuickAdapter<MainInfoNew.TopBooths, BaseViewHolder> {
    private Context context;

    public HomeTopTextRvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MainInfoNew.TopBooths> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoNew.TopBooths item) {
        helper.setText(R.id.tv_text, item.getIb_name());
        // Both branches set a size because recycled holders keep their previous one. setTextSize
        // with a single argument uses sp units.
        if (helper.getPosition() == 0) {
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(18);
        } else {
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(14);
        }
    }
}
