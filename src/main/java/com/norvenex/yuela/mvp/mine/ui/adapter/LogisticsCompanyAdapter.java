/*
 * Shows a list of RefundReasonTypeBean entries by name, one row each, with each row's separator
 * line hidden.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderRefundInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseQuickAdapter<OrderRefundInfoBean.RefundReasonTypeBean, BaseViewHolder> {


    public LogisticsCompanyAdapter(Context context, int itemLayoutId, List<OrderRefundInfoBean.RefundReasonTypeBean> datas) {
        super(itemLayoutId, datas);

    }


    @Override
    protected void convert(BaseViewHolder helper, OrderRefundInfoBean.RefundReasonTypeBean item) {

        // The line view is set to GONE, not INVISIBLE, so it takes no space. It is hidden on every
        // bind, including the last row.
        View line = helper.getView(R.id.line);
        line.setVisibility(View.GONE);
        // The row displays only the bean's name field.
        helper.setText(R.id.tvCompanyName, item.getName());

    }
}
