/*
 * Opens the withdrawal-explanation web page at a fixed address under its own toolbar title. `open`
 * starts it with no extras, and page loading is done entirely by the base web activity.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

/** 提现说明 */
public class H5RewardBalanceExplainActivity extends BaseWebWiewActivity {

    public static void open(Context context){
        IntentUtil.startActivity(context,H5RewardBalanceExplainActivity.class);
    }

    @Override
    protected void initEventAndData() {
        // Only forwards to the base setup, which uses `getToolbarTitle` and `getUrl` below.
        super.initEventAndData();
    }

    @Override
    public String getToolbarTitle() {
        return "提现说明";
    }

    @Override
    public String getUrl() {
        return "https://web.company.example/cash_out/cash-out_explain.html";
    }

}
