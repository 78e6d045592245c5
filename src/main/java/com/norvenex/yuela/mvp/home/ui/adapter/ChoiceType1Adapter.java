/*
 * Lists brand products through MVPArms' DefaultAdapter, with a single placeholder row when there
 * is no data. Count, view type and layout all branch on the same empty test: type 0 maps to the
 * choice layout and a ChoiceType1Holder built with the shared list, and type 1 maps to the empty
 * layout and an EmptyHolder.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.mvp.home.ui.holder.ChoiceType1Holder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChoiceType1Adapter extends DefaultAdapter<HomeBean.BrandProductBean.ListBeanXXXXXX> {

    private final Context context;

    public ChoiceType1Adapter(List<HomeBean.BrandProductBean.ListBeanXXXXXX> goodsBeen, Context context) {
        super(goodsBeen);
        this.context=context;
    }

    @NonNull
    @Override
    public BaseHolder<HomeBean.BrandProductBean.ListBeanXXXXXX> getHolder(@NonNull View v, int viewType) {
        if (viewType==0) {
            return new ChoiceType1Holder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getItemCount() {
        // Reports at least one row, so an empty list yields 1 and a list of 4 yields 4.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_adapter_home_choice_1 : R.layout.adapter_empty;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBean.BrandProductBean.ListBeanXXXXXX> holder, int position) {
        if (holder instanceof ChoiceType1Holder) {
            holder.setData(mInfos.get(position),position);
        } else if (holder instanceof EmptyHolder) {
            // The empty row gets null data and Constant.TYPE_NO_CONTENT as its second argument.
            holder.setData(null, Constant.TYPE_NO_CONTENT);
        }
    }
}
