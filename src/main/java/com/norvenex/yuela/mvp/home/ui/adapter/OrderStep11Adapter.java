/*
 * Chooses a row type from each step's step_type. Type 1 builds the base holder, type 2 builds a
 * Step11ViewHolder2 over the inflated item_step_11_2 layout, and any other type gets the base
 * default. convert only logs the step, so no data is written into the rows here.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.mvp.home.ui.holder.Step11ViewHolder2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderStep11Adapter extends BaseQuickAdapter<CartOrderCalculateBean.StepBean, BaseViewHolder> {

    List<CartOrderCalculateBean.StepBean> steps;
    private Context context;

    protected OrderStep11Adapter() {
        super(0, null);
    }

    @Override
    protected int getDefItemViewType(int position) {
        int step_type = steps.get(position).getStep_type();
        timber.log.Timber.d("------------->step_type=" + step_type);
        return step_type;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is refreshed from the parent each time a holder is created.
        context = parent.getContext();

        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.item_step_11_1, parent, false);
                return super.onCreateDefViewHolder(parent, R.layout.item_step_11_1);
            case 2:
                // Inflated with the parent so it gets the right layout params, but not attached,
                // because RecyclerView attaches row views itself.
                view = LayoutInflater.from(context).inflate(R.layout.item_step_11_2, parent, false);
                return new Step11ViewHolder2(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CartOrderCalculateBean.StepBean stepBean) {
        timber.log.Timber.d("------------->stepBean=" + stepBean);
    }
}
