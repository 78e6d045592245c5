/*
 * Lists country calling codes in a RecyclerView and shows one placeholder row when the list is
 * empty. getItemCount and getItemViewType both decide by list size alone. getLayoutId, getHolder
 * and onBindViewHolder then branch on the resulting type: 0 builds a PhoneAreaHolder over the
 * list, and 1 builds an EmptyHolder.
 */
package com.norvenex.yuela.mvp.main.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.PhoneAreaBean;
import com.norvenex.yuela.mvp.main.ui.holder.PhoneAreaHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PhoneAreaAdapter extends DefaultAdapter<PhoneAreaBean.AreaCodeListBean.CountryBean> {
    /**
     * Handed to both holder types when they are constructed.
     */
    private final Context context;

    public PhoneAreaAdapter(List<PhoneAreaBean.AreaCodeListBean.CountryBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public int getLayoutId(int position) {
        // Mirrors the types from getItemViewType: 0 picks the country row layout and any other
        // value picks the placeholder layout.
        if (position == 0) {
            return R.layout.item_phone_area;
        }
        return R.layout.item_empty;

    }

    @NonNull
    @Override
    public BaseHolder<PhoneAreaBean.AreaCodeListBean.CountryBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new PhoneAreaHolder(v, mInfos,context);
        }
        return new EmptyHolder(v, context);

    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder can appear; for example, 0 items gives
        // 1 and 7 items gives 7.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // an empty list shows a single placeholder row of type 1
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<PhoneAreaBean.AreaCodeListBean.CountryBean> holder, int position) {
        if (holder instanceof PhoneAreaHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // EmptyHolder receives null data, with Constant.TYPE_NO_WITHDRAWAL in the slot where a
            // position would go.
            holder.setData(null, Constant.TYPE_NO_WITHDRAWAL);
        }
    }
}
