/*
 * Builds the flash-sale time-slot row: one custom tab per FlashGroupBean slot above a vertical
 * list backed by a TimePinAdapter. The adapter starts empty on each bind and is passed to the
 * listener with every bindCountDown call. The FlashSaleListener given to setListener gets
 * bindCountDown for the default slot during convert and again for each tab selection, and item
 * status and share clicks are forwarded to it. Selecting a tab turns it red, shows its countdown
 * when time_status is 1, and posts the tab index on EventBus under "ping_time". setTabVisibility
 * works on the tab layout from the latest bind.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.TimePinGroupBean;
import com.norvenex.yuela.mvp.home.ui.adapter.TimePinAdapter;
import com.norvenex.yuela.widget.CountDownView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FlashSaleProvider extends BaseItemProvider<ProviderMultiEntity> {

    /**
     * Used for the TimePinAdapter and the layout manager, while tab views are inflated with
     * getContext() from the base provider.
     */
    private Context context;
    /**
     * Must be set before binding, because bindCountDown is called during convert and the adapter
     * callbacks use it.
     */
    private FlashSaleListener listener;
    /**
     * Kept from the latest convert so setTabVisibility can reach it; it is null before the first
     * bind.
     */
    private TabLayout tabLayout;

    public FlashSaleProvider(Context context) {
        this.context = context;
    }

    public void setListener(FlashSaleListener callBack) {
        this.listener = callBack;
    }

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_timepin;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        HomeBean.FlashGroupBean flashGroupBean = (HomeBean.FlashGroupBean) data.getData();

        tabLayout = (TabLayout) helper.findView(R.id.tabLayout);

        RecyclerView rv = (RecyclerView) helper.findView(R.id.rv);

        // The list must be non-null, and its indexes become the tab tags that the selection
        // callbacks use to look up slots.
        final List<HomeBean.FlashGroupBean.ListBeanG> list = flashGroupBean.getList();

        // Each bind gets its own empty list, so the adapter never shows items left from an earlier
        // bind, and the empty_view layout set below is shown until items arrive.
        final List<TimePinGroupBean.ListBean> dataList = new ArrayList<>();
        dataList.clear();
        final TimePinAdapter timePinAdapter = new TimePinAdapter(context, R.layout.item_layout_supermarket_item, dataList);

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(timePinAdapter);
        timePinAdapter.setEmptyView(R.layout.empty_view);
        // The adapter's status-click callback is passed on with the adapter added as the last
        // argument, and share clicks are passed on unchanged.
        timePinAdapter.setListener(new TimePinAdapter.ItemActionListener() {
            @Override
            public void onStatusClick(TextView textView, String result, TimePinGroupBean.ListBean item, int count) {
                listener.onStatusClick(textView, result, item, count, timePinAdapter);
            }

            @Override
            public void onShareClick(String mem_id, String gb_sku_id) {
                listener.onShareClick(mem_id, gb_sku_id);
            }
        });

        // Removes old listeners and tabs before rebuilding, so only the listener added below
        // stays attached.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        // For each slot a tab view is inflated and tagged with its index i; each tab gets its
        // hour, status text and colours before it is added.
        for (int i = 0; i < list.size(); ++i) {
            View layout = (LayoutInflater.from(getContext()).
                    inflate(R.layout.view_custuom_tab, null));
            final TextView textView = (TextView) layout.findViewById(R.id.tv_hour);
            final CountDownView countDownView = layout.findViewById(R.id.countdownView);
            final TextView item_tv3 = (TextView) layout.findViewById(R.id.tv_status);
            textView.setText(list.get(i).getBegin_hour());

            int time_status = list.get(i).getTime_status();

            // TextUtils.equals treats two null group ids as equal. If no slot matches, every tab
            // is added unselected and bindCountDown is not called during this bind.
            if (TextUtils.equals(flashGroupBean.getDefault_group_id(), list.get(i).getGroup_id())) {
                textView.setTextColor(Color.parseColor("#FA445B"));
                item_tv3.setTextColor(Color.parseColor("#FA445B"));
                item_tv3.setText(list.get(i).getTime_status_trigger_text());
                listener.bindCountDown(i, countDownView, list.get(i), timePinAdapter);
                // A time_status of 1 shows the countdown in place of the begin hour; any other
                // value keeps the hour text.
                if (time_status == 1) {
                    countDownView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                } else {
                    countDownView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }
                TabLayout.Tab tab = tabLayout.newTab().setCustomView(layout);
                tab.setTag(i);
                // Added as selected before this bind's listener is attached.
                tabLayout.addTab(tab, true);
            } else {
                // Non-default tabs show begin_month joined directly to time_status_text, with no
                // separator, in grey #999999.
                item_tv3.setText(list.get(i).getBegin_month() + list.get(i).getTime_status_text());
                textView.setTextColor(Color.parseColor("#999999"));
                item_tv3.setTextColor(Color.parseColor("#999999"));
                TabLayout.Tab tab = tabLayout.newTab().setCustomView(layout);
                tab.setTag(i);
                tabLayout.addTab(tab, false);
            }
        }

        // Because this listener is attached after the loop, adding the default tab as selected
        // fires none of these callbacks; that tab's colours, text and bindCountDown were applied
        // inline above instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final TextView tv_daojishi = (TextView) tab.getCustomView().findViewById(R.id.tv_hour);
                TextView item_tv3 = (TextView) tab.getCustomView().findViewById(R.id.tv_status);
                CountDownView countDownView = (CountDownView) tab.getCustomView().findViewById(R.id.countdownView);
                tv_daojishi.setTextColor(Color.parseColor("#FA445B"));
                item_tv3.setTextColor(Color.parseColor("#FA445B"));
                // The tag is the loop index stored when the tab was added, so position indexes the
                // list captured by this bind.
                int position = (int) tab.getTag();
                listener.bindCountDown(position, countDownView, list.get(position), timePinAdapter);
                Timber.d("onTabSelected" + tv_daojishi.getText().toString() + ">>>>>>>" + position);

                if (list.get(position).getTime_status() == 1) {
                    // Shows the countdown in place of the hour text, as the initial bind does.
                    countDownView.setVisibility(View.VISIBLE);
                    tv_daojishi.setVisibility(View.GONE);
                    item_tv3.setText(list.get(position).getTime_status_trigger_text());
                } else {
                    countDownView.setVisibility(View.GONE);
                    tv_daojishi.setVisibility(View.VISIBLE);
                    item_tv3.setText(list.get(position).getBegin_month() + list.get(position).getTime_status_text());
                }

                // Subscribers registered for the "ping_time" tag receive the selected slot index.
                EventBus.getDefault().post(position, "ping_time");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final TextView tv_daojishi = (TextView) tab.getCustomView().findViewById(R.id.tv_hour);
                TextView item_tv3 = (TextView) tab.getCustomView().findViewById(R.id.tv_status);
                CountDownView countDownView = (CountDownView) tab.getCustomView().findViewById(R.id.countdownView);
                tv_daojishi.setTextColor(Color.parseColor("#999999"));
                item_tv3.setTextColor(Color.parseColor("#999999"));

                int position = (int) tab.getTag();

                // Both branches leave the tab showing the hour and the begin_month plus
                // time_status_text, so an unselected tab never shows its countdown.
                if (list.get(position).getTime_status() == 1) {
                    item_tv3.setText(list.get(position).getBegin_month() + list.get(position).getTime_status_text());
                    countDownView.setVisibility(View.GONE);
                    tv_daojishi.setVisibility(View.VISIBLE);

                } else {
                    item_tv3.setText(list.get(position).getBegin_month() + list.get(position).getTime_status_text());
                    countDownView.setVisibility(View.GONE);
                    tv_daojishi.setVisibility(View.VISIBLE);
                }
                Timber.d("onTabUnselected" + tv_daojishi.getText().toString());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                final TextView tv_daojishi = (TextView) tab.getCustomView().findViewById(R.id.tv_hour);
                TextView item_tv3 = (TextView) tab.getCustomView().findViewById(R.id.tv_status);
                // Reselecting a tab only logs; it does not call bindCountDown or post the event.
                int position = (Integer) tab.getTag();
                Timber.d("onTabReselected" + tv_daojishi.getText().toString() + ">>>>>>>>>>" + position);

            }
        });
    }

    /**
     * Implemented by the owner of this provider; bindCountDown receives the slot index, that tab's
     * countdown view, the slot bean and the row's adapter.
     */
    public interface FlashSaleListener {
        public void bindCountDown(int position, CountDownView countDownView, HomeBean.FlashGroupBean.ListBeanG item, TimePinAdapter mAdapter);

        public void onStatusClick(TextView textView, String result, TimePinGroupBean.ListBean item, int count, TimePinAdapter mdapter);

        void onShareClick(String mem_id, String gb_sku_id);
    }

    /**
     * Takes a View visibility constant; does nothing until convert has bound the tab layout.
     */
    public void setTabVisibility(int i) {
        // Calls that come before any bind are ignored instead of failing on a null layout.
        if (tabLayout == null) {
            return;
        }
        tabLayout.setVisibility(i);
    }
}
