/*
 * Binds income statistics rows, writing each item's value, title, subtitle, subvalue and prefix,
 * with the value also copied into an auto-fitting view. It applies MyUtils.setTypeface to the
 * three value views and hides view_line on the first row. The adapter registers itself on the
 * default EventBus at the first bind and unregisters when detached from its RecyclerView. The
 * registered flag keeps those two calls paired.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.common.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import me.grantland.widget.AutofitTextView;

import org.simple.eventbus.EventBus;

/**
 * 我的 收入统计 RecyclerView数据的装载适配器
 */
public class StatisticsUserIncomeAdapter extends BaseQuickAdapter<MineBean.StatisticsUserIncomeBean.SaleBean.ListBean, BaseViewHolder> {

    /**
     * Used only to apply the typeface in convert.
     */
    Context context;

    private boolean registered;

    public StatisticsUserIncomeAdapter(int layoutResId, List<MineBean.StatisticsUserIncomeBean.SaleBean.ListBean> data, String type, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.StatisticsUserIncomeBean.SaleBean.ListBean item) {

        // This runs on every bind; the adapter is registered once until it is detached.
        if (!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }

        View view_line = helper.getView(2131231357);

        TextView tvValuePrefix = helper.getView(R.id.tv_value_prefix);

        TextView tvValue = helper.getView(R.id.tv_value);

        // The cast means that if the view at this id is not an AutofitTextView, the bind fails
        // with ClassCastException.
        TextView tvValueAuto = (AutofitTextView) helper.getView(2131230830);

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubtitle = helper.getView(R.id.tv_subtitle);
        TextView tvSubvalue = helper.getView(R.id.tv_subvalue);

        // Runs on each bind, so every holder gets the typeface before it shows a value.
        MyUtils.setTypeface(tvValue, context);
        MyUtils.setTypeface(tvValueAuto, context);
        MyUtils.setTypeface(tvSubvalue, context);
        // getLayoutPosition is the row's current place in the layout, so only the first row has
        // view_line hidden here.
        if (helper.getLayoutPosition() == 0) {
            view_line.setVisibility(View.GONE);
        }

        tvValuePrefix.setText(item.getValue_prefix());
        tvValue.setText(item.getValue());
        tvValueAuto.setText(item.getValue());
        tvTitle.setText(item.getTitle());
        tvSubtitle.setText(item.getSubtitle());
        tvSubvalue.setText(item.getSubvalue());


        tvValuePrefix.setText(item.getValue_prefix());

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Guarded so that detaching an adapter which never bound a row does not unregister a
        // subscriber EventBus never received.
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
    }


}
