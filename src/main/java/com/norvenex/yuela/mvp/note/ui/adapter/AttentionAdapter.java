/*
 * Fills each row of a followed-users list from a list bean: the nickname, the introduction, a
 * circular avatar and a follow button. Each card gets rounded top or bottom corners according to
 * its place in the list. Row taps and follow-button taps both go to the one listener set through
 * setOnAttentionClickListener, and that listener must be set before the first tap.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AttentionBean;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 描述：关注adapter
 */
public class AttentionAdapter extends BaseQuickAdapter<AttentionBean.ListBean, BaseViewHolder> {

    private Context context;
    private final ImageLoader imageLoader;
    private OnAttentionClickListener attentionClickListener;

    public AttentionAdapter(int layoutResId, List<AttentionBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // The image loader comes from the app component reached through the given context and
        // serves every row.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, AttentionBean.ListBean item) {

        ImageView ivUserUrl = holder.getView(R.id.iv_user_url);
        TextView tvFollowed = holder.getView(2131232194);

        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setText(R.id.tv_introduction, item.getIntroduce());
        // The follow button shows only when follow_status is 0, but its text is set in every case.
        if (item.getFollow_status() == 0) {
            tvFollowed.setVisibility(View.VISIBLE);
        } else {
            tvFollowed.setVisibility(View.GONE);
        }

        tvFollowed.setText(item.getButton_text_follow_status());

        List<AttentionBean.ListBean> data = getData();

        // Captured when the row is bound and handed to onFollowClick, so it gives the row's place
        // at its last bind.
        final int position = holder.getLayoutPosition();

        // With more than one row, row 0 gets the top-rounded background, the last row gets the
        // bottom-rounded one and the rest get the plain one. For a list of 3, positions 0, 1 and 2
        // get top, plain and bottom.
        if (data.size() == 1){//只有一个 item 显示圆角
            //设置 Item 为圆角
            holder.itemView.setBackgroundResource(2131165423);
        } else if (data.size() > 1){//大于一条数据,最后一条显示圆角
            if (position == 0){
                //设置 Item 第一个为圆角
                holder.itemView.setBackgroundResource(R.drawable.bg_attention_top_rect);
            } else if (position == data.size()-1) {
                holder.itemView.setBackgroundResource(R.drawable.bg_attention_bottom_rect);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_attention);
            }
        }


        imageLoader.loadImage(context,
                CustomImageConfig
                        .builder()
                        .url(item.getAvatar())
                        .imageView(ivUserUrl)
                        .isCircle(true)
                        .build());

        //关注
        tvFollowed.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                attentionClickListener.onFollowClick(item,position);
            }
        });

        //选中
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                attentionClickListener.onItemClick(item);
            }
        });
    }

    public void setOnAttentionClickListener(OnAttentionClickListener listener) {
        attentionClickListener = listener;
    }

    public interface OnAttentionClickListener{
        void onItemClick(AttentionBean.ListBean item);

        /**
         * 关注
         */
        void onFollowClick(AttentionBean.ListBean item, int position);
    }
}
