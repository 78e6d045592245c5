/*
 * Shows a fixed after-sale list page in the shared web-view screen; open() starts it with no
 * extras, and the toolbar title and page URL come from constant overrides.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

public class H5AfterSaleActivity extends BaseWebWiewActivity {

    public static void open(Context context){
        IntentUtil.startActivity(context,H5AfterSaleActivity.class);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
    }

    @Override
    public String getToolbarTitle() {
        return "售后/退换";
    }

    @Override
    public String getUrl() {
        return "http://web.shop.example/post_sale/post_sale_list.html";
    }
}
