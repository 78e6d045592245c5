/*
 * Opens the promotions web page at a fixed address under a fixed toolbar title. `open` passes no
 * extras, and all loading is left to the base web activity.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

/** 优惠活动 */
public class H5MessageActivity extends BaseWebWiewActivity {

    public static void open(Context context){
        IntentUtil.startActivity(context,H5MessageActivity.class);
    }

    @Override
    protected void initEventAndData() {
        // Adds nothing of its own; the base class runs its usual setup using this class's title
        // and URL.
        super.initEventAndData();
    }

    @Override
    public String getToolbarTitle() {
        return "优惠活动";
    }

    @Override
    public String getUrl() {
        return "https://web.company.example/user/message/message_index.html";
    }

}
