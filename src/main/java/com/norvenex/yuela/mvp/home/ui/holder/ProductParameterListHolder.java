/*
 * Shows one product parameter as a key and value pair in a list row. The two text views are bound
 * from the row layout by id, and setData copies the entry's key and value strings into them each
 * time the row is bound to a position.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 参数
 */
public class ProductParameterListHolder extends BaseHolder<GoodsDetailBean.ProductParameterData.ListBean> {

    @BindView(R.id.tv_parameter_key)
    TextView tvParameterKey;
    @BindView(R.id.tv_parameter_value)
    TextView tvParameterValue;

    /**
     * The list and context arguments are not stored, because the row needs no state beyond its two
     * views.
     */
    public ProductParameterListHolder(View itemView, List<GoodsDetailBean.ProductParameterData.ListBean> list, Context mContext) {
        super(itemView);
        //获取图片加载器，结果未使用
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    public void setData(@NonNull GoodsDetailBean.ProductParameterData.ListBean data, int position) {
        tvParameterKey.setText(data.getParameter_key());
        tvParameterValue.setText(data.getParameter_value());
    }
}
