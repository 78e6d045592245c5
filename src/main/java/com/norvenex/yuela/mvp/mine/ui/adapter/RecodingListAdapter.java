/*
 * Lists RecodingBean entries in a RecyclerView and falls back to one placeholder row when the list
 * is empty. getItemViewType returns 0 for real rows and 1 for the placeholder. getLayoutId and
 * getHolder turn these into the record layout with RecodingListHolder, or the empty layout with
 * EmptyHolder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.RecodingBean;
import com.norvenex.yuela.mvp.mine.ui.holder.RecodingListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RecodingListAdapter extends DefaultAdapter<RecodingBean> {


    private final Context context;

    public RecodingListAdapter(List<RecodingBean> infos, Context context) {
        super(infos);
        this.context = context;
    }


    @Override
    public int getLayoutId(int viewType) {

        if (viewType == 0) {

            return R.layout.item_redeeming_recoding;
        }
        return R.layout.item_empty;
    }

    @NonNull
    @Override
    public BaseHolder<RecodingBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new RecodingListHolder(v, mInfos,context);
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
        // Every real row shares type 0, so only an empty list produces the placeholder type.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<RecodingBean> holder, int position) {
        // The placeholder receives no item and the code Constant.TYPE_NO_RECODING.
        if (holder instanceof RecodingListHolder) {
            ((RecodingListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, Constant.TYPE_NO_RECODING);
        }
    }


}
