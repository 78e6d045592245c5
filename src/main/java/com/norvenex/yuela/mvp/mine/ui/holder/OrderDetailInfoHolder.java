/*
 * Binds one order-information row. Views are looked up once in the constructor, and setData writes
 * the title and value and decides, bean by bean, whether the copy button shows.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CostDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.base.BaseHolder;

import java.util.List;

/**
 * One line of the order's information (order number, created, paid ...): title and value; lines
 * marked is_show_copy offer a copy button that puts the value on the clipboard.
 */
public class OrderDetailInfoHolder extends BaseHolder<CostDetailBean> {
    private final TextView tvTitle;
    private final TextView tvValue;
    private final TextView tvCopy;
    /**
     * Kept for the clipboard call that the copy click makes later.
     */
    private final Context context;

    public OrderDetailInfoHolder(View itemView, List<CostDetailBean> data, Context context) {
        super(itemView);
        this.context = context;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvValue = itemView.findViewById(R.id.tv_value);
        tvCopy = itemView.findViewById(R.id.tv_copy);
    }

    @Override
    public void setData(@NonNull CostDetailBean data, int position) {
        if (tvTitle == null || tvValue == null || tvCopy == null) {
            return;
        }
        tvTitle.setText(data.getTitle());
        tvValue.setText(data.getValue());
        // The button shows only when is_show_copy is exactly 1. Holders are reused, so the else
        // branch must hide it again, or a recycled row would keep a copy button from its previous
        // bean.
        if (data.getIs_show_copy() == 1) {
            tvCopy.setVisibility(View.VISIBLE);
            // The listener captures this bean and is replaced on every bind, so a click copies the
            // value of the row now shown.
            tvCopy.setOnClickListener(v -> MyUtils.copyToClipboard(context, data.getValue(), ""));
        } else {
            tvCopy.setVisibility(View.GONE);
        }
    }
}
