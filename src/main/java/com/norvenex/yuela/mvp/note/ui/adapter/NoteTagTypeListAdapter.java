/*
 * Fills each topic row with the topic name and shows the icon_find_tag marker only for topics
 * flagged as recent.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 笔记标签
 */
public class NoteTagTypeListAdapter extends BaseQuickAdapter<TopicCategoryBean, BaseViewHolder> {
    public NoteTagTypeListAdapter(int layoutResId, List<TopicCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean item) {
        TextView icon_find_tag = helper.getView(R.id.icon_find_tag);
        helper.setText(R.id.text_tag_title,item.getTopic_name());

        int position = helper.getLayoutPosition();
        // Only is_recent == 1 shows the marker, and any other value hides it with GONE so it takes
        // no space; both branches run so a recycled row is reset.
        if (item.getIs_recent() == 1){
            icon_find_tag.setVisibility(View.VISIBLE);
        }else {
            icon_find_tag.setVisibility(View.GONE);
        }
    }
}
