/*
 * Shows one row of a funds list. setData first writes the tag, name, creation time and money from
 * a BalanceBean.ListBean, then switches on getType to override parts of it. Type 0 rewrites the
 * title as the nickname followed by "为您充值" and prefixes "+" to the money. Type 2 only prefixes
 * "+". Type 1 and any other value keep the plain values. Each case, including default, sets its
 * own tag text color and background.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.BalanceBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.base.BaseHolder;

import java.util.List;

/**
 * 资金明细
 */
public class BalanceListHolder extends BaseHolder<BalanceBean.ListBean> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_typeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tv_goldNum)
    TextView tvGoldNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private final Context context;

    public BalanceListHolder(View itemView, List<BalanceBean.ListBean> data, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void setData(@NonNull BalanceBean.ListBean bean, int position) {
        tvType.setText(bean.getTag());
        tvTypeTitle.setText(bean.getP_name());
        tvTime.setText(bean.getCreated_at());
        tvGoldNum.setText(bean.getMoney());
        // Applied on every bind through MyUtils, using the holder's context.
        MyUtils.setTypeface(tvGoldNum, context);

        // Every branch sets both the tag color and the background, so a recycled row never keeps
        // the styling of an earlier type. For example, money "50" shows "+50" for type 2 and "50"
        // for type 1.
        switch (bean.getType()) {
            case 0:
                // Replaces the p_name title set above, so type-0 rows never show p_name.
                tvTypeTitle.setText(bean.getNickname() + "为您充值");
                tvGoldNum.setText("+" + bean.getMoney());
                tvType.setTextColor(Color.parseColor("#23BE90"));
                tvType.setBackgroundResource(2131165282);
                break;
            case 1:
                tvType.setTextColor(Color.parseColor("#FF813C"));
                tvType.setBackgroundResource(2131165283);
                break;
            case 2:
                tvGoldNum.setText("+" + bean.getMoney());
                tvType.setTextColor(Color.parseColor("#FF697B"));
                tvType.setBackgroundResource(2131165284);
                break;
            default:
                tvType.setTextColor(Color.parseColor("#999999"));
                tvType.setBackgroundResource(2131165285);
                break;
        }
    }
}
