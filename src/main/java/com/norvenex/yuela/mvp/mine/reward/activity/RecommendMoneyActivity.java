/*
 * Opens a screen that shows the activity_recommend_money layout and nothing more: its setup and
 * night-mode hook have empty bodies, and callers start it through open.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.utils.IntentUtil;

public class RecommendMoneyActivity extends SimpleActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_recommend_money;
    }

    @Override
    protected void initEventAndData() {

    }

    public void useNightMode(boolean isNight) {

    }

    public static void open(Context context) {
        IntentUtil.startActivity(context, RecommendMoneyActivity.class);
    }
}
