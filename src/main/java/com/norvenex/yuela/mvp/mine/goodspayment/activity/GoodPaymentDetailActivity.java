/*
 * Opens a screen that only inflates activity_good_payment_detail; initEventAndData does no setup,
 * so the layout shows as inflated.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.activity;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.utils.IntentUtil;

public class GoodPaymentDetailActivity extends SimpleActivity {
    public static void open(Context context) {
        IntentUtil.startActivity(context, GoodPaymentDetailActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_payment_detail;
    }

    @Override
    protected void initEventAndData() {

    }
}
