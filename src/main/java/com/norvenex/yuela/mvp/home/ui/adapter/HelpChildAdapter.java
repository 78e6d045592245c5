/*
 * Shows each question of a help category as one text row, putting the question's title into
 * tv_item_help_child.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HelpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HelpChildAdapter extends BaseQuickAdapter<HelpBean.QuestionAndAnswerBean.ListBean.CategoryQuestionsBean, BaseViewHolder> {

    public HelpChildAdapter(Context context, int layoutResId, List<HelpBean.QuestionAndAnswerBean.ListBean.CategoryQuestionsBean> data) {
        super(layoutResId, data);
        // Requires a context whose application provides the Arms app component, because this
        // lookup runs during construction.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean.QuestionAndAnswerBean.ListBean.CategoryQuestionsBean item) {

        helper.setText(R.id.tv_item_help_child, item.getQuestionsTitle());
    }
}
