/*
 * Lists RedemptionListBean entries in a RecyclerView and shows one placeholder row when there are
 * none. Real rows are type 0 with the redemption layout and RedemptionListHolder. The placeholder
 * is type 1 and uses its own empty layout and EmptyRedemptionHolder rather than the shared
 * EmptyHolder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.mvp.mine.ui.holder.RedemptionListHolder;
import com.norvenex.yuela.widget.EmptyRedemptionHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RedemptionListAdapter extends DefaultAdapter<RedemptionListBean> {


    private final Context context;

    public RedemptionListAdapter(List<RedemptionListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_redemption_list;
        }
        return R.layout.item_empty_redeem;
    }

    @NonNull
    @Override
    public BaseHolder<RedemptionListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new RedemptionListHolder(v, mInfos,context);
        }
        // Any type other than 0, in practice only 1 for an empty list, gets the
        // redemption-specific placeholder holder.
        return new EmptyRedemptionHolder(v, context);
    }



    /**
     * 如果当前 item 是空布局，也要占用一个 item
     */
    @Override
    public int getItemCount() {
        return mInfos.size() == 0 ? 1 : mInfos.size();    }



    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<RedemptionListBean> holder, int position) {
        // The placeholder is bound with no item and the fixed code 12.
        if (holder instanceof RedemptionListHolder) {
            ((RedemptionListHolder) holder).setData(mInfos.get(position), position);
        }  else if (holder instanceof EmptyRedemptionHolder) {
            ((EmptyRedemptionHolder) holder).setData(null, 12);
        }
    }


}
