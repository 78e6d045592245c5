/*
 * Shows a fixed settlement-rule page in the shared web-view screen; open() launches it with no
 * extras, and the overrides return a constant toolbar title and URL.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

public class H5AgentMoneyRuleActivity extends BaseWebWiewActivity {

    public static void open(Context context){
        IntentUtil.startActivity(context,H5AgentMoneyRuleActivity.class);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
    }
    @Override
    public String getToolbarTitle() {
        return "结算规则";
    }

    @Override
    public String getUrl() {
        return "http://web.shop.example/cash_out/settlement_rule.html";
    }
}
