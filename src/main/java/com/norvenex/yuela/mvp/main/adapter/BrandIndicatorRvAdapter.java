/*
 * Draws a row of page indicators, one per group of brands, highlighting the indicator whose
 * position equals indicatorPos.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BrandIndicatorRvAdapter extends BaseQuickAdapter<List<MainInfoNew.Brand>, BaseViewHolder> {
    private Context mContext;

    private Context context;

    /**
     * Starts at 0, so the first indicator is highlighted before any call to setIndicatorPos.
     */
    private int indicatorPos = 0;

    public BrandIndicatorRvAdapter(Context context, int layoutResId, @Nullable List<List<MainInfoNew.Brand>> data) {
        super(layoutResId, data);
        this.context = context;
        // Sets the base class's getContext() too, since that field may be used outside convert.
        this.mContext = context;
    }

    /**
     * Only stores the position; the indicators change on their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setIndicatorPos(int pos) {
        this.indicatorPos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MainInfoNew.Brand> item) {
        // Every bind sets one of the two backgrounds, so a recycled view never keeps a stale
        // highlight.
        if (helper.getPosition() == indicatorPos) {
            helper.getView(R.id.l_indicator).setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_able));
        }
        else {
            helper.getView(R.id.l_indicator).setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_unable));
        }
    }
}
