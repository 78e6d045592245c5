/*
 * Draws a strip of time-slot tabs. The checked slot shows a live countdown built from its
 * remaining seconds; the others show their start month, hour and status text in dimmer white. When
 * a countdown ends, the row's status text changes and the row's layout position is posted on the
 * EventBus under the tag today_sale. The statusView field is reassigned on every bind, so the end
 * listener captures its own row's view through a local.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HotGroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class HotGroupAdapter extends BaseQuickAdapter<HotGroupBean.ListBean, BaseViewHolder> {


    TextView statusView;
    public HotGroupAdapter(int layoutResId, List<HotGroupBean.ListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, HotGroupBean.ListBean item) {

        // Captured at bind time; the end listener posts this value, not the row's position when
        // the countdown finishes.
        final int layoutPosition = helper.getLayoutPosition();
        TextView titleView = helper.findView(R.id.title_view);
        CountdownView countdownView = helper.findView(R.id.count_down_view);
        statusView = helper.findView(R.id.status_view);
        // The listener needs this row's view; the shared field will point at another row after
        // later binds.
        final TextView rowStatusView = statusView;

        titleView.setText(item.getTitle());
        int remainTime = item.getRemain_time();
        // Selected slot: countdown shown, status hidden, text in opaque white.
        if (item.isChecked()) { //选中状态

            countdownView.setVisibility(View.VISIBLE);
            statusView.setVisibility(View.INVISIBLE);
            // #FFFFFFFF is opaque white; the unselected colour #99FFFFFF is the same white at
            // alpha 0x99, about 60%.
            titleView.setTextColor(Color.parseColor("#FFFFFFFF"));
            countdownView.setBackgroundResource(R.drawable.time_bg);
            statusView.setText(item.getTime_status_trigger_text());
            statusView.setTextColor(Color.parseColor("#FFFFFFFF"));
            // Remaining time is in seconds and start takes milliseconds, so 90 becomes 90000; a
            // remainder of 0 leaves the countdown unstarted.
            if (countdownView != null && remainTime != 0 ) {
                countdownView.start(remainTime * 1000);
            }


        } else {
            // Stopping matters because a recycled view may still be counting down for a slot it
            // showed earlier.
            countdownView.stop();
            countdownView.setVisibility(View.INVISIBLE);
            statusView.setVisibility(View.VISIBLE);
            // Resource id 0 removes the timer background.
            countdownView.setBackgroundResource(0);
            statusView.setText(item.getBegin_month()+" "+item.getBegin_hour()+item.getTime_status_text());
            titleView.setTextColor(Color.parseColor("#99FFFFFF"));
            statusView.setTextColor(Color.parseColor("#99FFFFFF"));
        }

        // Set on every bind, replacing any listener left by an earlier row that used this view.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                timber.log.Timber.d("倒计时结束");
                rowStatusView.setText("本场已结束");
                EventBus.getDefault().post(layoutPosition, "today_sale");
            }
        });

    }


}
