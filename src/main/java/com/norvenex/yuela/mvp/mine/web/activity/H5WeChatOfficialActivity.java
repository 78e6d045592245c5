/*
 * Opens the WeChat official-account web page at a fixed address under its own toolbar title.
 * `open` starts it with no extras, and the base web activity handles the loading.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

/** 微信公众号 */
public class H5WeChatOfficialActivity extends BaseWebWiewActivity {

    public static void open(Context context){
        IntentUtil.startActivity(context,H5WeChatOfficialActivity.class);
    }

    @Override
    protected void initEventAndData() {
        // Only forwards to the base setup, which reads the title and URL from the overrides below.
        super.initEventAndData();
    }

    @Override
    public String getToolbarTitle() {
        return "微信公众号";
    }

    @Override
    public String getUrl() {
        return "https://web.company.example/weChat_subscription/weChat_subscription.html";
    }

}
