/*
 * Shows one RecodingBean as three text lines: nickname, payment date and amount, each taken from
 * the bean's getters into required bound views.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R2;
import com.norvenex.yuela.bean.RecodingBean;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class RecodingListHolder extends BaseHolder<RecodingBean> {


    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_money)
    TextView tvMoney;

    public RecodingListHolder(View itemView, List<RecodingBean> mData, Context context) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull RecodingBean data, int position) {
        // Each value goes straight into its view, with no formatting done in this holder.
        tvTime.setText(data.getPay_date());
        tvName.setText(data.getNickname());
        tvMoney.setText(data.getMomey());
    }
}
