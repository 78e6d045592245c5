/*
 * Lists cost-detail lines as title and value pairs in two text views. Both fields go through
 * TextUtils.isEmpty, which treats null and "" alike, so a missing title or value shows as blank.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.text.TextUtils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CostDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderDetailActivityAdapter extends BaseQuickAdapter<CostDetailBean.MoreBean.MoreListBean, BaseViewHolder> {


    public OrderDetailActivityAdapter(int layoutResId, List<CostDetailBean.MoreBean.MoreListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailBean.MoreBean.MoreListBean item) {
        int position = helper.getLayoutPosition();
        String title = item.getTitle();
        // The else branch writes "" explicitly, so a recycled row never keeps the previous line's
        // title.
        if (!TextUtils.isEmpty(title)) {
            helper.setText(R.id.tv_title, title);
        } else {
            helper.setText(R.id.tv_title, "");
        }
        String value = item.getValue();
        if (!TextUtils.isEmpty(value)) {
            helper.setText(R.id.tv_value, value);
        } else {
            helper.setText(R.id.tv_value, "");
        }
    }
}
