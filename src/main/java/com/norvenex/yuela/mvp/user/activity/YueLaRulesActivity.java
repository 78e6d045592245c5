/*
 * Shows an agreement web page through BaseWebWiewActivity, taking the toolbar title and the page
 * from intent extras. open starts it with no extras, so the default title and type 1 stay in
 * place. startactivity sets both extras.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

public class YueLaRulesActivity extends BaseWebWiewActivity {
    private String title = "注册协议";

    private int type = 1;


    public static void open(Context mContext)
    {
        IntentUtil.startActivity(mContext, YueLaRulesActivity.class);
    }

    public static void startactivity(Activity activity, String title, int type) {
        Intent intent = new Intent(activity, YueLaRulesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        // Type 1 selects the platform agreement page. Any other value, for example 2, selects the
        // user service agreement page.
        return "http://web.app-host.example/"+(type==1?"login/platform_agreement.html":"login/user_service_agreement.html");
    }

    @Override
    protected void initEventAndData() {
        // keep the default title when opened without one
        String extraTitle = getIntent().getStringExtra("title");
        if (extraTitle != null) {
            title = extraTitle;
        }
        type = getIntent().getIntExtra("type",1);

        // The fields are set before this call, so any getUrl or getToolbarTitle call made during
        // the base setup already sees the intent's values.
        super.initEventAndData();
    }
}
