/*
 * Shows a coupon's amount in one text view, with a yen sign in front and a typeface set by
 * MyUtils. DiscountHolder_ViewBinding supplies tvMoney before setData runs.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class DiscountHolder extends BaseHolder<GoodsDetailBean.CouponsBean> {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    private final Context context;

    public DiscountHolder(View itemView, List<GoodsDetailBean.CouponsBean> data, Context context) {
        super(itemView);
        this.context = context;
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull GoodsDetailBean.CouponsBean data, int position) {
        // Uses the full-width "￥", so a money value of 20 shows as "￥20". The typeface is set
        // again on every bind.
        tvMoney.setText("￥"+data.getMoney());
        MyUtils.setTypeface(tvMoney,context);
    }
}
