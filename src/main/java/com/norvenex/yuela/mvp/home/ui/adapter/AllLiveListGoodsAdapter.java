/*
 * Feeds a room's products into a grid, showing at most six product cells and a single placeholder
 * cell when the list is empty. The item count, view type and layout choice together switch between
 * product holders for a filled list and one EmptyHolder for an empty list.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.mvp.home.ui.holder.AllLiveListGoodsHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 列表商品 逻辑处理
*/
public class AllLiveListGoodsAdapter extends DefaultAdapter<AllLiveBean.ListBean.ProductListBean> {

    private final Context context;

    public AllLiveListGoodsAdapter(List<AllLiveBean.ListBean.ProductListBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    @NonNull
    public BaseHolder<AllLiveBean.ListBean.ProductListBean> getHolder(@NonNull View view, int viewType) {

        // View type 0 gets a product holder, which also receives the whole product list and the
        // context; any other type gets an EmptyHolder.
        return viewType == 0?

                new AllLiveListGoodsHolder(view,mInfos,context)
                :new EmptyHolder(view,context);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one cell so the placeholder can show; 10 products report 6,
        // and 4 report 4.
        if (mInfos.size() == 0) {
            return 1;
        }else if(mInfos.size() > 6){
            return 6;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the whole list is empty, so every position gets the
        // same type: 1 when empty, 0 otherwise.
        return mInfos.size() == 0?1:0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<AllLiveBean.ListBean.ProductListBean> holder, int position) {
        if (holder instanceof AllLiveListGoodsHolder) {
            AllLiveListGoodsHolder realHolder = (AllLiveListGoodsHolder) holder;
            // Positions stay below min(size, 6), so get(position) is always in range.
            realHolder.setData(mInfos.get(position), position);
        }else if (holder instanceof EmptyHolder) {
            // The placeholder gets no data, only the fixed position argument 1.
            holder.setData(null,1);
        }
    }
    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0?R.layout.item_goods:R.layout.item_home_empty;
    }
}
