/*
 * Binds GrouponListBean rows to TodaySaleProductListHolder and swaps in a single EmptyHolder row
 * when the list is empty. getItemCount, getItemViewType, getLayoutId and getHolder must agree: an
 * empty list gives one row of type 1 with the empty layout, and any data gives rows of type 0 with
 * the product layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.mvp.home.presenter.TodaySalePresenter;
import com.norvenex.yuela.mvp.home.ui.holder.TodaySaleProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Today's sale product list; an empty list shows one placeholder row.
 */
public class TodaySaleProductListAdapter extends DefaultAdapter<GrouponListBean> {

    /**
     * Context and presenter are handed to every product holder; the empty holder gets only the
     * context.
     */
    private final Context context;
    private TodaySalePresenter presenter;


    public TodaySaleProductListAdapter(List<GrouponListBean> infos, Context context, TodaySalePresenter presenter) {
        super(infos);
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public BaseHolder<GrouponListBean> getHolder(@NonNull View v, int viewType) {

        // Type 0 is what getItemViewType returns for every row while mInfos has data.
        if (viewType ==0) {
            // The holder gets the shared list, presenter and this adapter, so it can act on the
            // data and refresh the list.
            return new TodaySaleProductListHolder(v, mInfos,context,presenter,this);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    /**
     * The argument is compared with 0, the type every data row gets, so the type 1 of the empty
     * state falls to the empty layout.
     */
    @Override
    public int getLayoutId(int position) {
        // Position 0 picks the product layout; while data exists all rows are type 0 and use the
        // product holder.
        return position == 0 ? R.layout.item_today_sale_homefragment_product_list_holder2:R.layout.item_empty_holder;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the empty holder is shown.
        return mInfos.size()==0?1:mInfos.size();
    }


    @Override
    public void onBindViewHolder(BaseHolder<GrouponListBean> holder, int position) {
        // Dispatch is by holder class, so a product holder always gets the item at its own
        // position.
        if (holder instanceof TodaySaleProductListHolder) {
            ((TodaySaleProductListHolder) holder).setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The empty holder is bound with null data and position 1.
            holder.setData(null, 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is used only for the placeholder, when the list is empty.
        return mInfos.size()==0?1:0;
    }
}
