/*
 * Renders rule entries, each row showing the entry's subtitle, hidden when empty, and its
 * subcontent lines joined by newlines. As in the other ButterKnife-backed adapters,
 * onBindViewHolder binds the adapter's fields to the row before super's bind calls convert.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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
 *点击问号提示按钮后，弹出窗口中的数据适配器
 */
public class UserAssessmentRuleAdapter extends BaseQuickAdapter<MineBean.UserAssessmentBean.RuleBean.ContentBean, BaseViewHolder> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_value)
    TextView tvValue;
    public UserAssessmentRuleAdapter(int layoutResId, List<MineBean.UserAssessmentBean.RuleBean.ContentBean> data, Context context) {
        super(layoutResId, data);
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        ButterKnife.bind(this, helper.itemView);
        super.onBindViewHolder(helper, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.UserAssessmentBean.RuleBean.ContentBean item) {

        String subtitle = item.getSubtitle();
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // title; setText still runs on the hidden view.
        if (!TextUtils.isEmpty(subtitle)){
            tvTitle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(subtitle);

        List<String> values = item.getSubcontent();

        // getSubcontent is used without a null check, so a null list throws NullPointerException
        // here.
        if (!values.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String str : values) {
                // Every line, the last included, gets a trailing newline, so [a, b] becomes
                // "a\nb\n".
                builder.append(str).append("\n");
            }
            String text = builder.toString();
            timber.log.Timber.tag("Test").d("----->text="+text);
            tvValue.setText(text);
        } else {
            // Clearing the text keeps a recycled row from showing the previous entry's lines.
            tvValue.setText("");
        }

    }
}
