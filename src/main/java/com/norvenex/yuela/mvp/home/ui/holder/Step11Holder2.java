/*
 * A row holder for a step whose only bound view is line, found by id; binding shows no data from
 * the step, so the row's look comes from its layout alone.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.jess.arms.base.BaseHolder;

public class Step11Holder2 extends BaseHolder<CartOrderCalculateBean.StepBean> {

    @BindView(R.id.line)
    View line;


    public Step11Holder2(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull CartOrderCalculateBean.StepBean data, int position) {

    }
}
