/*
 * Row holder for one OrderDetailBean.ItemsBean entry. It declares the order number, tip and time
 * text views, an arrow image, a logistics layout and a nested list, all filled by
 * OrderDetailListHolder_ViewBinding.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R2;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class OrderDetailListHolder extends BaseHolder<OrderDetailBean.ItemsBean> {


    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_row)
    ImageView ivRow;
    @BindView(R2.id.cl_logistic)
    ConstraintLayout clLogistic;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;

    /**
     * Only itemView reaches the base holder; none of the other arguments is stored.
     */
    public OrderDetailListHolder(View itemView, List<OrderDetailBean.ItemsBean> mData, Context context, int type, String orderNum, String time, String tip, String logisticId) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull OrderDetailBean.ItemsBean data, int position) {

    }
}
