/*
 * Shows one help category: its name as a title and its questions in a nested list whose rows open
 * the question detail screen. setData builds a new HelpChildAdapter and layout manager on every
 * bind, so a recycled holder's nested list is replaced completely. The list passed to the
 * constructor is not stored.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.mvp.home.ui.adapter.HelpChildAdapter;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpDetailActivity;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HelpListHolder extends BaseHolder<HelpBean.QuestionAndAnswerBean.ListBean> {


    private final Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    public HelpListHolder(View itemView, List<HelpBean.QuestionAndAnswerBean.ListBean> listBeans, Context context) {
        super(itemView);
        this.context = context;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    public void setData(@NonNull HelpBean.QuestionAndAnswerBean.ListBean data, int position) {
        tvTitle.setText(data.getCategoryName());
        // Declared final so the click listener below can index into the same list the child
        // adapter was built from.
        final List<HelpBean.QuestionAndAnswerBean.ListBean.CategoryQuestionsBean> categoryQuestions = data.getCategoryQuestions();
        HelpChildAdapter adapter = new HelpChildAdapter(context, R.layout.help_child_item,categoryQuestions);
        rlv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is the tapped row's index within this category's child list. The
                // question's id, not the position, is passed to the detail screen.
                int questionsId = categoryQuestions.get(position).getQuestionsId();
                HelpDetailActivity.start(context,questionsId);
            }
        });

    }
}
