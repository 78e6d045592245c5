/*
 * Shows one income record as a two-sided text row: the income name on the left and the reward
 * amount with a leading plus sign on the right, each colored from app resources.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SettleDetailBean;
import com.norvenex.yuela.widget.OptingView;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class SettleDetailListHolder extends BaseHolder<SettleDetailBean.IncomesRecordBean> {
    @BindView(R.id.ov_text)
    OptingView ovText;

    /**
     * Context used only to read color resources at bind time.
     */
    private final Context context;

    public SettleDetailListHolder(View itemView, List<SettleDetailBean.IncomesRecordBean> beans, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void setData(@NonNull SettleDetailBean.IncomesRecordBean bean, int position) {
        ovText.setLeftText(bean.getIncomes_name());
        // The plus sign is always prefixed, so a reward money of 5 shows as +5.
        ovText.setRightText("+" + bean.getReward_money());
        // Colors are set on every bind, replacing any styling the view kept from a recycled
        // record.
        ovText.setLeftTextColor(context.getResources().getColor(R.color.text_color_black_3));
        ovText.setRightTextColor(context.getResources().getColor(R.color.text_color_black_2));
    }
}
