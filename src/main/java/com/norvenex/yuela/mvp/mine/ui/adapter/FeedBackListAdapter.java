/*
 * Binds one feedback summary per row (type, description, creation time and status) plus an admin
 * reply line. The reply line appears only when the reply exists and its is_show flag is non-zero.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.FeedBackListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackListBean, BaseViewHolder> {
    public FeedBackListAdapter(int layoutId, List<FeedBackListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListBean itemBean) {
        helper.setText(R.id.fb_question_type, itemBean.getType_name());
        helper.setText(R.id.fb_question_content, itemBean.getDescription());
        helper.setText(R.id.tv_created_at, itemBean.getCreated_at());
        helper.setText(R.id.tv_back_status, itemBean.getStatus());
        TextView mTvReMsg = helper.getView(R.id.tv_content);
        FeedBackListBean.ReplyBean mAdminReplyInfoBean = itemBean.getReply();
        final boolean isShow;
        // A null reply or an is_show of 0 hides the reply line; any other is_show value shows it.
        if (mAdminReplyInfoBean == null || mAdminReplyInfoBean.getIs_show() == 0) {
            isShow = false;
        } else {
            isShow = true;
        }
        // Visibility is set in both branches because rows are recycled. The text uses a half-width
        // colon, so nickname "Admin" and content "Fixed" show "Admin:Fixed".
        if (isShow) {
            helper.setText(R.id.tv_content, itemBean.getReply().getNickname() + ":" + itemBean.getReply().getContent());
            mTvReMsg.setVisibility(View.VISIBLE);
        } else {
            mTvReMsg.setVisibility(View.GONE);
        }
    }
}
