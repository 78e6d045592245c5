/*
 * Fills the rows of an assessment dialog with a detail's title, value and value suffix.
 * onBindViewHolder points the three @BindView fields at the current row, then the base bind calls
 * convert, which writes into them.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 我的考核的点击问号提示框弹窗中的数据适配器
 */
public class UserAssessmentDialogAdapter extends BaseQuickAdapter<MineBean.UserAssessmentBean.ListBean.DetailBean, BaseViewHolder> {

    /**
     * These fields belong to the adapter, so between binds they keep pointing at the last row
     * bound.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_value_suffix)
    TextView tvValueSuffix;

    public UserAssessmentDialogAdapter(int layoutResId, List<MineBean.UserAssessmentBean.ListBean.DetailBean> data, Context context) {
        super(layoutResId, data);
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        // bound before super's bind, which runs convert on this row's views
        ButterKnife.bind(this,helper.itemView);
        super.onBindViewHolder(helper, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.UserAssessmentBean.ListBean.DetailBean item) {
        // convert reads no state except the fields just bound, so each row shows only its own
        // item.
        tvTitle.setText(item.getTitle());
        tvValue.setText(item.getValue());
        tvValueSuffix.setText(item.getValue_suffix());
    }
}
