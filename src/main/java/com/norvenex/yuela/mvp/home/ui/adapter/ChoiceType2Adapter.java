/*
 * Shows brand products in the second choice layout via MVPArms' DefaultAdapter, and falls back to
 * one empty row. getItemViewType returns 1 only for an empty list and 0 otherwise; getHolder and
 * getLayoutId turn those values into a ChoiceType2Holder with the choice layout, or an EmptyHolder
 * with the empty layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.mvp.home.ui.holder.ChoiceType2Holder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChoiceType2Adapter extends DefaultAdapter<HomeBean.BrandProductBean.ListBeanXXXXXX> {

    private final Context context;

    public ChoiceType2Adapter(List<HomeBean.BrandProductBean.ListBeanXXXXXX> list, Context context) {
        super(list);
        this.context=context;
    }

    @NonNull
    @Override
    public BaseHolder<HomeBean.BrandProductBean.ListBeanXXXXXX> getHolder(@NonNull View v, int viewType) {
        if (viewType==0) {
            return new ChoiceType2Holder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getItemCount() {
        // With no products the count is 1, matching the single empty-type row; otherwise it equals
        // the list size.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_adapter_home_choice_2 : R.layout.adapter_empty;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBean.BrandProductBean.ListBeanXXXXXX> holder, int position) {
        if (holder instanceof ChoiceType2Holder) {
            holder.setData(mInfos.get(position),position);
        } else if (holder instanceof EmptyHolder) {
            // The empty row is bound with null data and 1 in the position argument.
            holder.setData(null, 1);
        }
    }
}
