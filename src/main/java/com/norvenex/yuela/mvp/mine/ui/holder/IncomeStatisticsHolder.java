/*
 * Fills one income-statistics block: the bean's title goes into tvTitle, and its list becomes a
 * three-column grid in rlvStatisticsToday through IncomeStatisticsChildAdapter. setData sets only
 * these two views; the tip icon, gold text and llStatisticsToday keep whatever the layout gives
 * them. The context kept by the constructor is used to build the grid's layout manager.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.mvp.mine.ui.adapter.IncomeStatisticsChildAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class IncomeStatisticsHolder extends BaseHolder<IncomeStatisticsBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_statistics_today_tip)
    ImageView ivStatisticsTodayTip;
    @BindView(R.id.tv_statistics_today_gold)
    TextView tvStatisticsTodayGold;
    @BindView(R.id.rlv_statistics_today)
    RecyclerView rlvStatisticsToday;

    @BindView(R.id.ll_statistics_today)
    LinearLayout llStatisticsToday;//今日统计


    private final Context context;

    public IncomeStatisticsHolder(View itemView, List<IncomeStatisticsBean> beans, Context context) {
        super(itemView);
        this.context = context;
        ArmsUtils.obtainAppComponentFromContext(this.context)
                .imageLoader();
    }

    @Override
    public void setData(@NonNull final IncomeStatisticsBean bean, int position) {

        tvTitle.setText(bean.getTitle());

        // The adapter and layout manager are replaced on every bind, so the grid reflects only
        // this bean. Five entries lay out as rows of 3 and 2.
        List<IncomeStatisticsBean.ListBean> list = bean.getList();
        // This uses the same cell layout, item_rlv_friend_list_child, that FriendListHolder uses
        // for its statistics grid.
        IncomeStatisticsChildAdapter mAdapter = new IncomeStatisticsChildAdapter(R.layout.item_rlv_friend_list_child,
                list);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rlvStatisticsToday.setLayoutManager(manager);
        rlvStatisticsToday.setAdapter(mAdapter);

    }

}
