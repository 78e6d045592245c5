/*
 * Supplies a BaseQuickAdapter for RedemptionListBean rows, each held in the library's
 * BaseViewHolder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import androidx.annotation.NonNull;

import com.norvenex.yuela.bean.RedemptionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RedemptionListAdapter2 extends BaseQuickAdapter<RedemptionListBean, BaseViewHolder> {


    /**
     * Binds nothing, so each row keeps its layout's default views.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RedemptionListBean redemptionListBean) {
    }

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected RedemptionListAdapter2() {
        super(0);
    }
}
