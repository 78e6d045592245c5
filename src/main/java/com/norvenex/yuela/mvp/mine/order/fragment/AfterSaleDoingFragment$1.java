package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.norvenex.yuela.mvp.mine.aftersale.activity.AfterSaleDetailActivity;
import com.norvenex.yuela.widget.SingleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click handler that ignores the adapter, view and position, so every row opens the same
 * after-sale detail.
 */
class AfterSaleDoingFragment$1 implements OnItemClickListener {
    final AfterSaleDoingFragment fragment;

    AfterSaleDoingFragment$1(AfterSaleDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AfterSaleDetailActivity.open(this.fragment.mContext);
    }
}
