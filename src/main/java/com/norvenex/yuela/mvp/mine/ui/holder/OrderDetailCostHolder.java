/*
 * Binds one cost row. The constructor looks up the title, value and icon views once, and setData
 * fills them for each bean, showing the icon only when that bean carries an explanation.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CostDetailBean;
import com.jess.arms.base.BaseHolder;

import java.util.List;

/**
 * One cost line of the order detail (goods total, shipping, discounts, paid): its title and
 * amount; the question icon shows where the line has an explanation (the adapter's click opens
 * it).
 */
public class OrderDetailCostHolder extends BaseHolder<CostDetailBean> {
    private final TextView tvTitle;
    private final TextView tvValue;
    private final ImageView ivIcon;

    public OrderDetailCostHolder(View itemView, List<CostDetailBean> data, Context context) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvValue = itemView.findViewById(R.id.tv_value);
        ivIcon = itemView.findViewById(R.id.iv_icon);
    }

    @Override
    public void setData(@NonNull CostDetailBean data, int position) {
        // If the layout lacks any of the three views, binding is skipped entirely, so the row
        // stays as inflated rather than half filled.
        if (tvTitle == null || tvValue == null || ivIcon == null) {
            return;
        }
        tvTitle.setText(data.getTitle());
        tvValue.setText(data.getValue());
        // A row counts as explained if its icon string is non-empty, or if it has a more object
        // whose is_show is exactly 1. For example, an empty icon with is_show 0 gives GONE, so the
        // row keeps no space for the icon.
        boolean explained = !TextUtils.isEmpty(data.getIcon())
                || (data.getMore() != null && data.getMore().getIs_show() == 1);
        ivIcon.setVisibility(explained ? View.VISIBLE : View.GONE);
    }
}
