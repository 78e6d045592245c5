/*
 * Shows titles from WithdrawalBean.BottomNavBean entries in a BaseQuickAdapter list, with a
 * divider between entries. The adapter registers itself with the default EventBus when attached to
 * a RecyclerView and unregisters when detached, so the two calls stay paired over its attachment.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.WithdrawalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class RewardBottomNavAdapter extends BaseQuickAdapter<WithdrawalBean.BottomNavBean, BaseViewHolder> {

    public RewardBottomNavAdapter(@LayoutRes int layoutResId, @Nullable List<WithdrawalBean.BottomNavBean> data, final Context mContext) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalBean.BottomNavBean item) {

        final TextView tv_title = helper.getView(R.id.tv_title);
        final View divider_line = helper.getView(R.id.divider_line);

        //设置第一项的分割线不显示，其余显示
        if (helper.getLayoutPosition() == 0) {
            divider_line.setVisibility(View.GONE);
        } else {
            divider_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(item.getTitle());
    }

}
