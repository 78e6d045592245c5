/*
 * Lists the goods items of an order inside the refund dialog. View type 0 maps to the goods item
 * layout and a RefundGoldDialogGoodsHolder, which receives the shared list and the context. View
 * type 1 maps to the empty layout and an EmptyHolder. The item count is the plain list size, so
 * the row count always equals the number of goods.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.mvp.home.ui.holder.RefundGoldDialogGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RefundGoldDialogGoodsAdapter extends DefaultAdapter<OrderDetailBean.ItemsBean> {

    private final Context context;

    public RefundGoldDialogGoodsAdapter(List<OrderDetailBean.ItemsBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<OrderDetailBean.ItemsBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new RefundGoldDialogGoodsHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.layout_refund_dialog_gold_goods_item;
        } else {
            return R.layout.layout_empty;
        }
    }

    @Override
    public int getItemCount() {
        // No extra row is added, so an empty list yields zero rows.
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is reported only while the list is empty. Any non-empty list gives type 0 at
        // every position.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<OrderDetailBean.ItemsBean> holder, int position) {
        if (holder instanceof RefundGoldDialogGoodsHolder) {
            // position indexes mInfos directly for goods rows.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The empty holder is bound with no data and a fixed 1 as its second argument.
            holder.setData(null, 1);
        }
    }
}
