/*
 * Shows a fixed screen after a withdrawal succeeds. Its one button posts a RewardEvent on the
 * default EventBus and then closes the screen, so a subscribed page such as RewardBalanceActivity
 * reloads its figures. Callers start it through open.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.RewardEvent;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现成功界面
 */
public class DepositSuccessActivity extends SimpleActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_deposit_success;
    }

    @Override
    protected void initEventAndData() {

    }


    @SingleClick
    @OnClick(R.id.btn_next)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The event is posted before finish, so the balance page still open underneath
                // refreshes as this screen closes.
                EventBus.getDefault().post(new RewardEvent());
                finish();
                break;
        }
    }

    public static void open(Context context) {
        IntentUtil.startActivity(context, DepositSuccessActivity.class);
    }
}
