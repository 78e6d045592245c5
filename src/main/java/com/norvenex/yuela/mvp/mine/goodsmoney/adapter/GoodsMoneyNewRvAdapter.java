/*
 * Binds each balance-detail record into one row by copying its product name, payment date and
 * amount into three text views of the row layout.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.adapter;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.Account;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Description : 余额明细
 */

public class GoodsMoneyNewRvAdapter extends BaseQuickAdapter<Account.DetailBean,BaseViewHolder> {


    public GoodsMoneyNewRvAdapter(int layoutResId, @Nullable List<Account.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Account.DetailBean item) {
        int adapterPosition = helper.getLayoutPosition();
        // Values are set as they come from the record, so the layout passed to the constructor
        // must contain tv_name, tv_date and tv_money.
        helper.setText(R.id.tv_name,item.getProducts());
        helper.setText(R.id.tv_date,item.getPay_date());
        helper.setText(R.id.tv_money,item.getMoney());

    }
}
