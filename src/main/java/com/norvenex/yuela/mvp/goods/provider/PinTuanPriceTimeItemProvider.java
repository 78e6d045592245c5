/*
 * Binds a group-buy price row with a live countdown, as view type 15. convert reads the first
 * GoodsDetailInfo's groupon window, lets PinTuanTimeUtils classify it, stores the target time in a
 * field and posts to a handler. Each tick, countDown formats the remaining time into the most
 * recently bound tv_time view and schedules the next tick one second later. State passes only
 * through fields, so the latest bind decides both the target and the view that ticks write to.
 * When the remaining time hits zero, EventBus receives PinTuanTimeEvent and TimeOverEvent.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.PinTuanTimeEvent;
import com.norvenex.yuela.event.TimeOverEvent;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.utils.PinTuanTimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 拼团详情优惠价
 */
public class PinTuanPriceTimeItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {

    private Context context;
    private List<GoodsDetailInfo> goodsDetailInfoList;
    private int specSelectPos;
    /**
     * Holds the last formatted countdown, rebuilt on every tick.
     */
    private String countTime = "";
    /**
     * This is the countdown target, parsed on each tick with the same yyyy-MM-dd HH:mm:ss pattern
     * as the clock. A string in another form makes each tick log a ParseException and leave
     * tv_time unchanged.
     */
    private String time;
    private String curTime;
    /**
     * From the branches below: 0 counts down to begin_at, 1 counts down to end_at, and 2 marks the
     * group-buy as ended. Any other value binds no label, target or price.
     */
    private int type;
    /**
     * These hold the views of the latest bind. A rebind into another holder moves where the
     * running loop writes.
     */
    private TextView textView,textView1;

    public PinTuanPriceTimeItemProvider(Context context, List<GoodsDetailInfo> goodsDetailInfoList, int specSelectPos) {
        this.context = context;
        this.goodsDetailInfoList = goodsDetailInfoList;
        this.specSelectPos = specSelectPos;
    }


    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        // The view must be stored before any message is sent, because countDown writes to it on
        // the first tick.
        textView = helper.getView(R.id.tv_time);
        textView1= helper.getView(R.id.tv_text);
        if (goodsDetailInfoList.size()>0) {

            curTime = goodsDetailInfoList.get(0).getGroupon().getTime();

            helper.setText(R.id.tv_line_price,"¥"+goodsDetailInfoList.get(0).getMarket_price_fee());
            ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setAntiAlias(true);
            type = PinTuanTimeUtils.getType(goodsDetailInfoList.get(0).getGroupon().getBegin_at(), goodsDetailInfoList.get(0).getGroupon().getEnd_at());
            if (type == 1) {
                helper.setText(R.id.tv_text, "距离结束还剩");
                time = goodsDetailInfoList.get(0).getGroupon().getEnd_at();
                // Pending ticks are dropped before posting, so repeated binds keep a single loop.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
                // For the running and upcoming states, tv_price shows the selected spec's price
                // fee.
                helper.setText(R.id.tv_price,""+goodsDetailInfoList.get(0).getAttr_maps().get(specSelectPos).getPrice_fee());
            } else if (type == 0) {
                helper.setText(R.id.tv_text, "距离开始还剩");
                time = goodsDetailInfoList.get(0).getGroupon().getBegin_at();
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
                helper.setText(R.id.tv_price,""+goodsDetailInfoList.get(0).getAttr_maps().get(specSelectPos).getPrice_fee());
            } else if (type == 2) {
                // The ended state sets a target but posts no tick. tv_time keeps what the layout
                // or an earlier loop last wrote.
                helper.setText(R.id.tv_text, "已结束");
                time = goodsDetailInfoList.get(0).getGroupon().getEnd_at();
                // Once ended, tv_price switches to the selected spec's actual money.
                helper.setText(R.id.tv_price,""+goodsDetailInfoList.get(0).getAttr_maps().get(specSelectPos).getActually_money());
            }



        }
    }

    /**
     * An anonymous handler holds this provider; the loop ticks every second until its screen is
     * destroyed.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast requires the context to be an Activity. Returning without sending a message
            // is what ends the loop.
            if (((Activity) context).isDestroyed()) {
                return;
            }
            countDown();
            // The next tick is scheduled after countDown finishes, so each period is one second
            // plus the tick's own work.
            sendEmptyMessageDelayed(0, 1000L);//表示1s中后给handler发送一个消息

        }
    };

    private void countDown() {
        // Formatting now and parsing it back drops the milliseconds, so diff is always a whole
        // number of seconds, the same precision as the target.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        //获取当前时间
        String now = sdf.format(new Date(System.currentTimeMillis()));
        try {
            Date d1 = sdf.parse(time);
            Date d0 = sdf.parse(now);

            long diff = d1.getTime() - d0.getTime();

            // Example: diff 93,907,000 ms gives days 1, hours 2 (7,507,000 / 3,600,000), minutes 5
            // (307,000 / 60,000), and seconds 7 from 93,907,000 % 60,000 = 7,000.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // s feeds only the zero test below. Because diff holds whole seconds, the rounding in
            // seconds changes nothing.
            long s = (diff % 60000);
            long seconds = Math.round((diff % 60000) / (float) 1000);
            // After the target passes, diff is negative and every part is zero or negative, since
            // integer division truncates toward zero, so the display stays at "00:00:00".
            if (days <= 0
                    && hours <= 0
                    && minutes <= 0
                    && s <= 0) {
                countTime = "00:00:00";
            } else {
                // Days appear only when positive, and hours, minutes and seconds are padded to two
                // digits. The example above becomes "1天02:05:07".
                if (hours >= 10) {
                    countTime = String.valueOf((days > 0 ?  days + "天" : "") + hours);
                } else {
                    countTime = String.valueOf((days > 0 ?  days + "天" : "") + "0" + hours);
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
            //赋值给控件显示
            textView.setText(countTime);
            // A negative diff makes at least one part negative (-1000 ms gives seconds -1), so
            // both events are posted only on a tick where diff is exactly zero.
            if (days == 0
                    && hours == 0
                    && minutes == 0
                    && seconds == 0) {
                EventBus.getDefault().post(new PinTuanTimeEvent());
                EventBus.getDefault().post(new TimeOverEvent());
            }
        } catch (ParseException e) {
            // The exception is caught here, so the handler still schedules the next tick after a
            // parse failure.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pintuan_price_time_item;
    }
}
