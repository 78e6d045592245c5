/*
 * Shows lottery rules as a list of title and content pairs, each set straight from the item
 * through the holder's setText by view id. No image or click handling happens here.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.DoubleEleven2021SystemLotteryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LotteryRuleAdapter extends BaseQuickAdapter<DoubleEleven2021SystemLotteryBean.SystemLotteryRuleBean.ContentBean, BaseViewHolder> {

    public LotteryRuleAdapter(Context context, int layoutResId, List<DoubleEleven2021SystemLotteryBean.SystemLotteryRuleBean.ContentBean> data) {
        super(layoutResId, data);
        ArmsUtils.obtainAppComponentFromContext(App.getInstance())
                .imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleEleven2021SystemLotteryBean.SystemLotteryRuleBean.ContentBean item) {
        // Each bind rewrites both views, so a recycled row never keeps text from an earlier rule.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());

    }
}
