/*
 * Lists new-user package products with NewUserPackageListHolder rows. When there are no products
 * it shows a single empty-state row coded Constant.TYPE_NO_WITHDRAWAL. The type value from the
 * constructor or from setType is handed to each holder when getHolder creates it. getItemCount,
 * getItemViewType, getHolder, onBindViewHolder and getLayoutId share the mapping of 0 for product
 * rows and 1 for the empty row.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.NewUserPackageBean;
import com.norvenex.yuela.mvp.mine.ui.holder.NewUserPackageListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class NewUserPackageListAdapter extends DefaultAdapter<NewUserPackageBean.ProductBean> {
    private final Context context;
    /**
     * Passed to holders as they are created. It is not read when binding.
     */
    private int type;

    public NewUserPackageListAdapter(List<NewUserPackageBean.ProductBean> mInfos, Context context, int type) {
        super(mInfos);
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public BaseHolder<NewUserPackageBean.ProductBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            // The holder receives the list, the context and the current type value. Changing the
            // field afterwards does not reach a holder that already exists.
            return new NewUserPackageListHolder(v, mInfos, context, type);
        } else
            return new EmptyHolder(v, context);
    }

    /**
     * Stores the new type for holders created from now on, and asks every row to bind again.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row for the empty state. For example, 0 products give 1
        // row, and 5 products give 5 rows.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 only for the lone row of an empty list. Otherwise every row is type 0.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<NewUserPackageBean.ProductBean> holder, int position) {
        // Product rows receive their own entry and position. The empty row receives null data and
        // the withdrawal empty-state code.
        if (holder instanceof NewUserPackageListHolder) {
            ((NewUserPackageListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setData(null, Constant.TYPE_NO_WITHDRAWAL);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        // Type 0 maps to the product row layout, and anything else to widget_list_empty, matching
        // getHolder.
        if (viewType == 0) {
            layoutId = R.layout.item_new_user_package_list;
        } else
            layoutId = R.layout.widget_list_empty;
        return layoutId;
    }
}
