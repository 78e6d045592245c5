/*
 * Shows group-buy time slots, one row per Groupons item, with listType giving each row's state: 0
 * not started, 1 running, 2 ended. Only the row at selectPosition is highlighted. When that row is
 * running, convert stores its end time and time view in fields and starts a Handler loop that
 * calls countDown once a second to write the remaining time there. The loop pauses while the list
 * is off the window and stops when the adapter leaves the list. A PinTuanTimeEvent is posted when
 * a row's listed state lags the state computed from its times, or when the countdown reaches zero.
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
import com.norvenex.yuela.event.PinTuanTimeEvent;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.PinTuanTimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PinTuanTimeRvAdapter extends BaseQuickAdapter<MainInfoNew.Groupons, BaseViewHolder> {

    private Context context;
    private int type;
    private int pos;
    private String countTime = "";

    /**
     * Time view of the row bound at selectPosition and the only view countDown writes to; an
     * unselected bind that reuses this view sets it back to null.
     */
    private TextView textView;
    /**
     * End time of the selected running row, parsed by countDown on every tick as yyyy-MM-dd
     * HH:mm:ss.
     */
    private String time;
    /**
     * Holds one state per adapter position and is read by index on every bind, so it needs an
     * entry for each row.
     */
    private List<Integer> listType;
    private BaseViewHolder lastHolder;
    private int selectPosition = 0;
    /**
     * Whether the countdown was running when the list left the window, so it can resume on return.
     */
    private boolean ticking;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public PinTuanTimeRvAdapter(Context context, int layoutResId, @Nullable List<MainInfoNew.Groupons> data, List<Integer> listType) {
        super(layoutResId, data);
        this.context = context;
        this.listType = listType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener tracks the RecyclerView's own window attachment, so the loop pauses only
        // when the whole list leaves the window, not when single rows scroll away.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (ticking) {
                    handler.removeMessages(0);
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // hasMessages is read before the removal, so ticking records whether a tick was
                // still queued.
                ticking = handler.hasMessages(0);
                handler.removeMessages(0);
            }
        });
    }

    /**
     * A rebind of the home row sets a new adapter on the list; the replaced one's loop ends and
     * does not resume with the list.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ticking = false;
        handler.removeMessages(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoNew.Groupons item) {
        pos = helper.getPosition();
        lastHolder = helper;
        // type is a field, so this value also drives the unselected branch below; a list shorter
        // than the row count makes get throw.
        type = listType.get(helper.getPosition());

        if (helper.getPosition() == selectPosition) {
            // Stored even when this row is not running; in that case the loop is stopped further
            // down, so nothing is written here.
            textView = (TextView) helper.getView(R.id.tv_time);
            helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.FF4756));
            helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.FF4756));
            View v = helper.getView(R.id.red_line);
            v.setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(10);
            ((TextView) helper.getView(R.id.tv_time)).setTextSize(18);
            if (type == 1) {
                helper.setText(R.id.tv_text, "距离本场结束");
                time = item.getIg_end_at();
                // A running slot starts the one-second tick loop; a pending tick is cleared first so
                // that a later bind of this row keeps a single loop.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
                // Posts an event when the row is listed as running but getType, computed from the
                // begin and end times, returns 2.
                if (PinTuanTimeUtils.getType(item.getIg_begin_at(), item.getIg_end_at()) == 2 && handler.hasMessages(0)) {
                    EventBus.getDefault().post(new PinTuanTimeEvent());
                }
            } else if (type == 0) {
                // For a begin time in yyyy-MM-dd HH:mm:ss form, characters 5 to 10 are MM-dd,
                // shown as MM/dd, and 11 to 16 are HH:mm.
                helper.setText(R.id.tv_text, item.getIg_begin_at().substring(5, 10).replace("-", "/") + "未开始");
                helper.setText(R.id.tv_time, item.getIg_begin_at().substring(11, 16));
                handler.removeMessages(0);
                // A row listed as not started for which getType returns 1 also posts an event.
                if (PinTuanTimeUtils.getType(item.getIg_begin_at(), item.getIg_end_at()) == 1) {
                    EventBus.getDefault().post(new PinTuanTimeEvent());
                }
            } else if (type == 2) {
                helper.setText(R.id.tv_text, item.getIg_begin_at().substring(5, 10).replace("-", "/") + "已结束");
                helper.setText(R.id.tv_time, item.getIg_begin_at().substring(11, 16));
                handler.removeMessages(0);
            }
        } else {
            View timeView = helper.getView(R.id.tv_time);
            // A recycled holder may carry the selected row's old time view; dropping the reference
            // keeps countDown from writing into a row now drawn as unselected.
            if (timeView == textView) {
                textView = null;
            }

            if (type == 1) {
                helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.ff333333));
                helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.ff333333));
                helper.setText(R.id.tv_text, item.getIg_begin_at().substring(5, 10).replace("-", "/") + "抢购中");
            } else if (type == 0) {
                helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.C9CACA));
                helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.C9CACA));
                helper.setText(R.id.tv_text, item.getIg_begin_at().substring(5, 10).replace("-", "/") + "未开始");
            } else if (type == 2) {
                helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.C9CACA));
                helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.C9CACA));
                helper.setText(R.id.tv_text, item.getIg_begin_at().substring(5, 10).replace("-", "/") + "已结束");
            }
            helper.getView(R.id.red_line).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(8);
            ((TextView) helper.getView(R.id.tv_time)).setTextSize(19);
            // Unselected rows show the begin time as HH:mm in every state.
            helper.setText(R.id.tv_time, item.getIg_begin_at().substring(11, 16));
        }

        // The first row hides its v_line divider and every other row shows it.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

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

    private void countDown() {
        // Formatting and reparsing the current time drops its milliseconds, so diff is a whole
        // number of seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String currentTime = sdf.format(new Date(System.currentTimeMillis())); // 当前时间

        try {
            Date date1 = sdf.parse(time);
            Date date2 = sdf.parse(currentTime);
            long diff = date1.getTime() - date2.getTime();//差值单位为毫秒
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // Example: a diff of 90061000 ms gives days 1, hours 1, minutes 1 and seconds 1 (the
            // 1000 ms left within the minute), which is built below as 1天01:01:01.
            long seconds = Math.round((diff % (1000 * 60) / (float) (1000)));

            // Once the end time has passed, every field is zero or negative, so the text stays at
            // 00:00:00.
            if (days <= 0 && hours <= 0 && minutes <= 0 && seconds <= 0) {
                countTime = "00:00:00";
            } else {
                // Hours, minutes and seconds get a leading zero below 10; the day count, followed
                // by 天, appears only when positive.
                if (hours >= 10) {
                    countTime = String.valueOf((days > 0 ? (days + "天") : "") + hours);
                } else {
                    countTime = String.valueOf((days > 0 ? (days + "天") : "") + "0" + hours);
                }

                if (minutes >= 10) {
                    countTime += String.valueOf(":" + minutes);
                } else {
                    countTime += String.valueOf(":0" + minutes);
                }
                if (seconds >= 10) {
                    countTime += String.valueOf(":" + seconds);
                } else {
                    countTime += String.valueOf(":0" + seconds);
                }
            }
            if (textView != null) {
                textView.setText(countTime);
            }
            // Posted only on a tick where diff is exactly zero; later ticks give negative fields,
            // so no further event is posted.
            if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                EventBus.getDefault().post(new PinTuanTimeEvent());
            }
        } catch (ParseException e) {
            // An unparseable time leaves the text at its last value.
            e.printStackTrace();
        }


    }
}
