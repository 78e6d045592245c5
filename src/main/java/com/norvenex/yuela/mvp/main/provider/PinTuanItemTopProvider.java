/*
 * Binds the header above the group-buy sessions: a tip text and a live countdown for the session
 * picked by the first entry of pinTuanSelectPosition. convert classifies that session with
 * PinTuanTimeUtils.getType and counts toward the begin time for type 0 and toward the end time
 * otherwise. It stores the target and the TextView in fields. One Handler message chain then calls
 * countDown once a second while that TextView stays attached to a window. Because this state
 * belongs to the provider, only the most recently bound header ticks.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.PinTuanTimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PinTuanItemTopProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context context;
    private List<MainInfoNew.Groupons> grouponsList;
    private List<Integer> pinTuanSelectPosition = new ArrayList<>();
    /**
     * Session state from the last bind: 0 counts toward the begin time, 1 toward the end time, and
     * 2 stops ticking.
     */
    private int type;

    /**
     * Target timestamp in yyyy-MM-dd HH:mm:ss form that countDown counts toward.
     */
    private String time;
    TextView textView;
    /**
     * Last text rendered; countDown rebuilds it from scratch on every tick.
     */
    private String countTime = "";
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!textView.isAttachedToWindow()) {
                return;
            }
            countDown();
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    public PinTuanItemTopProvider(Context context, List<Integer> pinTuanSelectPosition, List<MainInfoNew.Groupons> grouponsList) {
        this.context = context;
        this.grouponsList = grouponsList;
        this.pinTuanSelectPosition = pinTuanSelectPosition;
    }

    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_pintuan_item_top;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();

        type = PinTuanTimeUtils.getType(grouponsList.get(pinTuanSelectPosition.get(0)).getIg_begin_at(), grouponsList.get(pinTuanSelectPosition.get(0)).getIg_end_at());
        // One of three tip texts, chosen by the same type that picks the target time.
        helper.setText(R.id.tv_tips, type == 0 ? "距离本场开始还有" : (type == 1 ? "距离本场结束还有" : "本场已结束"));
        time = type == 0 ? grouponsList.get(pinTuanSelectPosition.get(0)).getIg_begin_at() : (type == 1 ? grouponsList.get(pinTuanSelectPosition.get(0)).getIg_end_at() : grouponsList.get(pinTuanSelectPosition.get(0)).getIg_end_at());
        textView = helper.getView(R.id.tv_count);
        // An ended session gets no ticking; each bind of a live one restarts the single tick chain.
        if (type != 2) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Reattaching restarts ticking, since the handler ends the chain while the view is
        // detached.
        if (type != 2) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    private void countDown() {
        long mHour = 0;//时
        long mMin = 0;//分
        long mSecond = 0;//秒
        long mDay = 0;
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The current time is formatted and then parsed with the same pattern, so both sides lose
        // their milliseconds before the subtraction.
        String endtime = dfs.format(new Date(System.currentTimeMillis()));
        try {
            Date begin = dfs.parse(time);
            Date end = dfs.parse(endtime);
            // For example, a target 2 h 5 min 30 s ahead gives 7,530,000 ms: day 0, hour 2, minute
            // 5, second 30, shown as "02:05:30". A target one day further ahead puts "1" and the
            // day suffix in front.
            long between = (begin.getTime() - end.getTime());//得到两者的毫秒数
            mDay = between / (24 * 60 * 60 * 1000);
            mHour = (between - mDay * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            mMin = (between - mDay * (24 * 60 * 60 * 1000) - mHour * (60 * 60 * 1000)) / (60 * 1000);
            // Seconds come from the rounded remainder within the current minute.
            mSecond = Math.round(((between % (60 * 1000)) / 1000.0f));
            // Once the target has passed, every part shares the negative sign of between, so the
            // text stays at 00:00:00.
            if (mDay <= 0 && mHour <= 0 && mMin <= 0 && mSecond <= 0) {
                countTime = "00:00:00";
            } else {
                String day = mDay > 0 ? String.valueOf(mDay) + "天" : "";
                if (mHour >= 10) {
                    countTime = String.valueOf(day + mHour);
                } else {
                    countTime = String.valueOf(day + "0" + mHour);
                }
                if (mMin >= 10) {
                    countTime += String.valueOf(":" + mMin);
                } else {
                    countTime += String.valueOf(":0" + mMin);
                }
                if (mSecond >= 10) {
                    countTime += String.valueOf(":" + mSecond);
                } else {
                    countTime += String.valueOf(":0" + mSecond);
                }

            }
            textView.setText(countTime);
            if (mDay == 0 && mHour == 0) {
                if (mMin < 0) {

                } else if (mMin ==0) {

                } else {

                }
            }
        } catch (ParseException e) {
            // An unparseable target time leaves the text unchanged, because setText sits inside
            // the try.
            e.printStackTrace();
        }
    }
}
