/*
 * Binds sale statistics items, each with a value prefix, value and title, into BaseQuickAdapter
 * rows. The adapter stays registered on the default EventBus from the first bound row until it is
 * detached from its RecyclerView. The registered flag keeps register and unregister paired, so
 * reattaching and binding again registers anew. incomeType, fixed at construction, decides whether
 * each row's prefix shows.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.simple.eventbus.EventBus;

public class StatisticsTodayAdapter extends BaseQuickAdapter<MineBean.StatisticsUserIncomeBean.SaleBean.ListBean, BaseViewHolder> {

    /**
     * Matched by exact equality in convert; null or any other text hides the prefix.
     */
    String incomeType;

    private boolean registered;

    public StatisticsTodayAdapter(int layoutResId, List<MineBean.StatisticsUserIncomeBean.SaleBean.ListBean> data, String incomeType) {
        super(layoutResId, data);
        this.incomeType = incomeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.StatisticsUserIncomeBean.SaleBean.ListBean item) {

        // This runs on every bind, so the adapter is registered only once until it leaves its list.
        if (!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }

        TextView tvValuePrefix = helper.getView(R.id.tv_value_prefix);
        TextView tvValue = helper.getView(R.id.tv_value);
        TextView tvTitle = helper.getView(R.id.tv_title);
        AutofitTextView tvValueAuto = helper.getView(2131230830);

        tvValuePrefix.setText(item.getValue_prefix());
        tvValue.setText(item.getValue());
        tvTitle.setText(item.getTitle());

        // For the matching type the prefix is shown as a fixed yuan sign, replacing the item's
        // prefix; otherwise it is hidden. Both branches set visibility because holders are
        // recycled.
        if ("我的收入".equals(incomeType)) {
            tvValuePrefix.setVisibility(View.VISIBLE);
            tvValuePrefix.setText("¥");
        } else {
            tvValuePrefix.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The check skips unregistering when no row was ever bound, such as when an empty list is
        // detached.
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
    }
}
