/*
 * Binds time-slot tabs for the today-sale screen and runs a countdown on the selected one. For a
 * checked bean, convert shows the countdown and the trigger text at larger sizes. For an unchecked
 * bean, it stops any countdown and shows the month, begin hour and status text. The statusText
 * field is reassigned on each bind before setupCountDown reads it. When a countdown ends, the
 * row's status text is replaced and the row's position is posted on EventBus.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.widget.CountDownView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;
import timber.log.Timber;

public class TodaySaleGroupAdapter extends BaseQuickAdapter<TodaySaleGroupBean.ListBean,BaseViewHolder> {
     /**
      * Holds the status view of the last bound row; a countdown keeps the one current when it starts.
      */
     TextView statusText;
    public TodaySaleGroupAdapter(int layoutResId, List<TodaySaleGroupBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodaySaleGroupBean.ListBean bean) {
        // This is the layout position at bind time, and it becomes the payload of the
        // end-of-countdown event.
        int pos = helper.getLayoutPosition();
        TextView monthTextView = (TextView)helper.findView(R.id.tv_date);
        CountDownView timeText = (CountDownView)helper.findView(R.id.tv_startTime);
        statusText = (TextView)helper.findView(R.id.ll_status);
        //月
        monthTextView.setText(bean.getBegin_month());
        //倒计时时间戳
        int remain_time = bean.getRemain_time();
        final boolean isChecked = bean.isChecked();

        if (isChecked){//显示时间
            timeText.setVisibility(View.VISIBLE);
            monthTextView.setVisibility(View.INVISIBLE);
            //倒计时
            if (timeText != null) {
                // A remaining time of 0 starts nothing, so the visible countdown view keeps
                // whatever it showed before.
                if (remain_time != 0){
                setupCountDown(timeText, remain_time,pos);
                }
            }

            statusText.setText(bean.getTime_status_trigger_text());

        }else {
            // Stopping here keeps a countdown left on a recycled view from ticking on and later
            // firing its end callback.
            timeText.stopCountDown();
            timeText.setVisibility(View.INVISIBLE);
            monthTextView.setVisibility(View.VISIBLE);
            statusText.setText(bean.getBegin_hour()+bean.getTime_status_text());
        }

        // Checked rows use size 18 for the time and month and 12 for the status; other rows use
        // 16, 16 and 11. TextView sizes set this way are in sp.
        if (isChecked){
            timeText.setTimeTvSize(18f);
            monthTextView.setTextSize(18);
            statusText.setTextSize(12);
        }else {
            timeText.setTimeTvSize(16f);
            monthTextView.setTextSize(16);
            statusText.setTextSize(11);
        }


        bean.getTime_status();
    }


    /**
     * 倒计时
     */
    public void setupCountDown(CountDownView tTimeDownView, long CountTime, final int pos) {
        final TextView rowStatusText = statusText;
        // Any countdown already running on this recycled view is stopped before the new time is
        // set and started.
        tTimeDownView.stopCountDown();
        tTimeDownView.setCountTime(CountTime)
                .setHourTvBackgroundRes(R.color.green_0ab298)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(11)
                .setHourColonTvSize(11, 0)
                .setHourColonTvTextColorHex("#FFFFFF")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(11)
                .setHourColonTv(":")
                .setMinuteColonTv(":")
                .setMinuteTvBackgroundRes(R.color.green_0ab298)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(11)
                .setMinuteColonTvSize(11, 0)
                .setMinuteColonTvTextColorHex("#FFFFFF")
                .setMinuteColonTvTextSize(11)
                .setSecondTvBackgroundRes(R.color.green_0ab298)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(11)
                .startCountDown()
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {
                        Timber.d("倒计时结束");
                        rowStatusText.setText("本场已结束");
                        // Subscribers registered under the today_sale tag receive the Integer
                        // position captured when the row was bound.
                        EventBus.getDefault().post(pos, "today_sale");
                    }
                });
    }
}
