/*
 * Shows order steps through JessArms DefaultAdapter and maps each step's step_type to a layout and
 * holder. Type 1 gets item_step_11_1 with Step11Holder1, type 2 gets item_step_11_2 with
 * Step11Holder2, and any other type gets item_orders_empty with EmptyHolder. getItemCount and
 * getItemViewType make an empty list show one empty row.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.mvp.home.ui.holder.Step11Holder1;
import com.norvenex.yuela.mvp.home.ui.holder.Step11Holder2;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class OrderStepAdapter11 extends DefaultAdapter<CartOrderCalculateBean.StepBean> {

    private final Context context;


    public OrderStepAdapter11(List<CartOrderCalculateBean.StepBean> myOrders, Context context) {
        super(myOrders);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_step_11_1;
        } else if (viewType == 2) {
            return R.layout.item_step_11_2;
        }
        return R.layout.item_orders_empty;
    }

    @NonNull
    @Override
    public BaseHolder<CartOrderCalculateBean.StepBean> getHolder(@NonNull View view, int viewType) {
        // Must map types exactly as getLayoutId does, or a holder is handed a layout it does not
        // expect.
        if (viewType == 1) {
            return new Step11Holder1(view);
        } else if (viewType == 2) {
            return new Step11Holder2(view);
        }
        return new EmptyHolder(view, context);
    }

    @Override
    public void onBindViewHolder(BaseHolder<CartOrderCalculateBean.StepBean> holder, int position) {
        // Only Step11Holder1 and EmptyHolder receive data in this method; an EmptyHolder is given
        // null and position 1.
        if (holder instanceof Step11Holder1) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            holder.setData(null, 1);
        }
    }

    @Override
    public int getItemCount() {
        // With no steps the count is 1 and the type is 0, so the one row uses item_orders_empty
        // and an EmptyHolder. Steps typed 1, 2, 1 give three rows with holders Step11Holder1,
        // Step11Holder2 and Step11Holder1.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }


    @Override
    public int getItemViewType(int position) {
        // An empty list still shows one row, the empty view
        return mInfos.size() == 0 ? 0 : mInfos.get(position).getStep_type();
    }
}
