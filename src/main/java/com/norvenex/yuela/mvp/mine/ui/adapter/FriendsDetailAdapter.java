/*
 * Lists friend-info entries, one row each. Every bind writes the friend count into tv_people_num
 * and the type name into tv_question_type, and touches no other view.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.FriendsDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FriendsDetailAdapter extends BaseQuickAdapter<FriendsDetailBean.FriendInfoBean,BaseViewHolder> {

    public FriendsDetailAdapter(int layoutId, List<FriendsDetailBean.FriendInfoBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendsDetailBean.FriendInfoBean item) {
        holder.setText(R.id.tv_people_num, item.getFriend_count());
        holder.setText(R.id.tv_question_type, item.getType_name());
    }
}
