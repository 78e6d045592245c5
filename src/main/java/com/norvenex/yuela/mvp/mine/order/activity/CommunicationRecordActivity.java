/*
 * Shows a communication-record screen built from a fixed layout: open starts it with no extras,
 * and initEventAndData and useNightMode are empty, so no data is loaded.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.utils.IntentUtil;

/**
 * 沟通记录
 */
public class CommunicationRecordActivity extends SimpleActivity {
    public void useNightMode(boolean isNight) {

    }

    public static void open(Context context) {
        IntentUtil.startActivity(context, CommunicationRecordActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_communication_record;
    }

    @Override
    protected void initEventAndData() {

    }
}
