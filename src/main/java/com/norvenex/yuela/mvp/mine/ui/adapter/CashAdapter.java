/*
 * Binds wallet list entries to rows that show each entry's title and show its value twice, once in
 * a plain TextView and once in an AutofitTextView. Both value views get their typeface from
 * MyUtils.setTypeface with the stored context. The adapter registers itself on the default
 * EventBus while binding rows and unregisters when it is detached from its RecyclerView.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.common.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.simple.eventbus.EventBus;

public class CashAdapter extends BaseQuickAdapter<MineBean.MyWallet.ListBean, BaseViewHolder> {
    Context context;
    /**
     * The layout id and list go straight to BaseQuickAdapter, which inflates that layout for each
     * row of the list.
     */
    public CashAdapter(int mine_activity_value, List<MineBean.MyWallet.ListBean> mineList, String filter_type, Context context) {
        super(mine_activity_value, mineList);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.MyWallet.ListBean item) {
        EventBus.getDefault().register(this);
        TextView tv_value = helper.getView(R.id.value);
        TextView tv_text = helper.getView(R.id.text);
        AutofitTextView item_numv = helper.getView(R.id.numv);
        MyUtils.setTypeface(tv_value,context);
        MyUtils.setTypeface(item_numv,context);
        tv_value.setText(item.getValue());
        tv_text.setText(item.getTitle());
        item_numv.setText(item.getValue());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // This is the unregister that pairs with the register call in convert, so it runs once the
        // adapter leaves its RecyclerView.
        EventBus.getDefault().unregister(this);
    }

}
