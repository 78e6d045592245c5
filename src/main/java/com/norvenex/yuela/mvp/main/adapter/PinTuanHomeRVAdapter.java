/*
 * Shows group-buy sessions as time tabs and runs a once-a-second countdown in the selected tab.
 * convert styles the row at selectPosition, and when that session is running (getType 1) it
 * records the row's time view in textView and its end time in time, then starts the handler loop.
 * Each loop message calls countDown, which writes the time left into that view and re-posts itself
 * a second later. The loop stops when a non-running selected session is bound or the list detaches
 * from the window. setSelectPosition only stores the index; rows take it on their next bind.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.PinTuanTimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * desc:拼团home页时间选择列表
 */

public class PinTuanHomeRVAdapter extends BaseQuickAdapter<MainInfoNew.Groupons, BaseViewHolder> {

    private Context context;
    /**
     * Row index drawn as selected; starts at the first row.
     */
    private int selectPosition = 0;
    /**
     * The tv_time view of the selected running row, the only view countDown writes to; null when
     * no bound row holds it.
     */
    private TextView textView;
    /**
     * End time in yyyy-MM-dd HH:mm:ss form, parsed again by countDown on every tick.
     */
    private String time;
    private String countTime = "";
    private String curTime;
    /**
     * Whether the countdown was running when the list left the window, so it can resume on return.
     */
    private boolean ticking;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                countDown();
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    public PinTuanHomeRVAdapter(Context context, int layoutResId, @Nullable List<MainInfoNew.Groupons> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Ticking pauses while the RecyclerView is off-window and resumes once it is back.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (ticking) {
                    handler.removeMessages(0);
                    // Resumes at once rather than a second later, so the label catches up
                    // immediately.
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // hasMessages is read before removal, so ticking records whether a tick was
                // pending at detach.
                ticking = handler.hasMessages(0);
                handler.removeMessages(0);
            }
        });
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MainInfoNew.Groupons listBean) {
        curTime=(listBean.getTime());
        if (helper.getPosition() == selectPosition) {
            // A recycled holder can become the selected row, so the tracked view is reassigned on
            // each bind of selectPosition.
            textView = helper.getView(R.id.tv_time);

            helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.FF4756));
            helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.FF4756));

            helper.getView(R.id.red_line).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(10);
            ((TextView) helper.getView(R.id.tv_time)).setTextSize(18);

            // getType is called again in each branch; the labels set here show 0 as not started, 1
            // as running and 2 as ended.
            if(PinTuanTimeUtils.getType(listBean.getIg_begin_at(),listBean.getIg_end_at())==1) {
                helper.setText(R.id.tv_text, "距离本场结束");
                time = listBean.getIg_end_at();
                // 避免重复绑定时叠加多个倒计时循环
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);

            }else if(PinTuanTimeUtils.getType(listBean.getIg_begin_at(),listBean.getIg_end_at())==0) {
                // Characters 5 to 9 of a yyyy-MM-dd HH:mm:ss string are MM-dd, shown as MM/dd;
                // characters 11 to 15 are HH:mm.
                helper.setText(R.id.tv_text, listBean.getIg_begin_at().substring(5,10).replace("-","/") + "未开始");
                helper.setText(R.id.tv_time, listBean.getIg_begin_at().substring(11,16));
                // A selected session that is not running stops the tick, so it cannot overwrite
                // the start time just set.
                handler.removeMessages(0);
            }else if(PinTuanTimeUtils.getType(listBean.getIg_begin_at(),listBean.getIg_end_at())==2) {
                helper.setText(R.id.tv_text, listBean.getIg_begin_at().substring(5,10).replace("-","/") + "已结束");
                helper.setText(R.id.tv_time, listBean.getIg_begin_at().substring(11,16));
                handler.removeMessages(0);
            }
        } else {
            // When the holder that was the selected row is rebound to another position, the
            // tracked view is dropped so the countdown stops writing into an unselected tab.
            if (helper.getView(R.id.tv_time) == textView) {
                textView = null;
            }
            if(PinTuanTimeUtils.getType(listBean.getIg_begin_at(),listBean.getIg_end_at())==1) {
                helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.ff333333));
                helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.ff333333));
                helper.setText(R.id.tv_text,listBean.getIg_begin_at().substring(5,10).replace("-","/") + "抢购中");
            }else if(PinTuanTimeUtils.getType(listBean.getIg_begin_at(),listBean.getIg_end_at())==0) {
                helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.C9CACA));
                helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.C9CACA));
                helper.setText(R.id.tv_text, listBean.getIg_begin_at().substring(5,10).replace("-","/") + "未开始");
            }else if(PinTuanTimeUtils.getType(listBean.getIg_begin_at(),listBean.getIg_end_at())==2) {
                helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.C9CACA));
                helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.C9CACA));
                helper.setText(R.id.tv_text, listBean.getIg_begin_at().substring(5,10).replace("-","/") + "已结束");
            }

            helper.getView(R.id.red_line).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(8);
            ((TextView) helper.getView(R.id.tv_time)).setTextSize(19);
            // Unselected rows always show the start time as HH:mm, whatever their state.
            helper.setText(R.id.tv_time, listBean.getIg_begin_at().substring(11,16));
        }

        // v_line is hidden only on the first row.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Computes the time from now until time and writes it as an optional day count followed by
     * HH:mm:ss into textView.
     */
    private void countDown() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Formatting now and parsing it back drops milliseconds, so the difference is a whole
        // number of seconds and the rounding below is exact.
        String startLastTime = sdf.format(new Date(System.currentTimeMillis()));
        try {
            Date start = sdf.parse(time);
            Date end = sdf.parse(startLastTime);
            long time1 = start.getTime() - end.getTime();

            // Each unit is peeled off by division and subtraction; 90,061,000 ms gives day 1, hour
            // 1, min 1, second 1, shown as 1天01:01:01.
            long day = time1 / (24 * 60 * 60 * 1000);
            time1 = time1 - (day * 24 * 60 * 60 * 1000);

            long hour = time1 / (60 * 60 * 1000);
            time1 = time1 - (hour * 60 * 60 * 1000);

            long min = time1 / (60 * 1000);
            time1 = time1 - min * 60 * 1000;

            long second = Math.round(time1 % 60000 / 1000.0f);

            // Java division truncates toward zero, so every part shares the sign of the
            // difference; an end time at or before now leaves all parts at most zero and gives the
            // label 00:00:00.
            if (day > 0 || hour > 0 || min > 0 || second > 0) {
                // Hours below 10 get a leading zero; the day count is never padded and is shown
                // only when positive.
                if (hour >= 10) {
                    countTime = String.valueOf((day > 0 ? day + "天" : "") + hour);
                } else {
                    countTime = String.valueOf((day > 0 ? day + "天" : "") + "0" + hour);
                }

                if (min >= 10) {
                    countTime = countTime + String.valueOf(":" + min);
                } else {
                    countTime = countTime + String.valueOf(":0" + min);
                }

                if (second >= 10) {
                    countTime = countTime + String.valueOf(":" + second);
                } else {
                    countTime = countTime + String.valueOf(":0" + second);
                }

            } else {
                countTime = "00:00:00";
            }
            if (textView != null) {
                textView.setText(countTime);
            }
        } catch (ParseException e) {
            // An end time that does not match the pattern only prints the trace; the label keeps
            // its last text and the handler still re-posts the tick.
            e.printStackTrace();
        }
    }
}
