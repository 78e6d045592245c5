/*
 * Lists RefundListBean entries in a RecyclerView and shows one placeholder row when the list is
 * empty. The list size decides the view type, 0 for real rows and 1 for the placeholder.
 * getLayoutId and getHolder map these to the refund layout with RefundListHolder, or the empty
 * layout with EmptyHolder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.RefundListBean;
import com.norvenex.yuela.mvp.mine.ui.holder.RefundListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RefundListAdapter extends DefaultAdapter<RefundListBean> {


    private final Context context;

    public RefundListAdapter(List<RefundListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @Override
    public int getLayoutId(int viewType) {

        if (viewType == 0) {

            return R.layout.item_refund_list;
        }
        return R.layout.item_empty;
    }

    @NonNull
    @Override
    public BaseHolder<RefundListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new RefundListHolder(v, mInfos,context);
        }
        return new EmptyHolder(v, context);
    }




    /**
     * 如果当前 item 是空布局，也要占用一个 item
     */
    @Override
    public int getItemCount() {
        return  mInfos.size() == 0 ? 1 : mInfos.size();    }


    @Override
    public int getItemViewType(int position) {
        // Example: with 2 refunds both rows are type 0, and with none the single row is type 1.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<RefundListBean> holder, int position) {
        // The placeholder receives no item and the code Constant.TYPE_NO_REFUND.
        if (holder instanceof RefundListHolder) {
            ((RefundListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, Constant.TYPE_NO_REFUND);
        }
    }


}
