/*
 * Shows any page the caller chooses: open() packs a title and URL into the launching intent, and
 * the screen copies them into the fields behind its title and URL overrides.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;
import android.content.Intent;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

public class H5BannerActivity extends BaseWebWiewActivity {

    public static void open(Context context, String title, String url){
        Intent intent = new Intent(context,H5BannerActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        IntentUtil.startActivity(context,intent);
    }

    @Override
    public String getToolbarTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    String title;
    String url;

    @Override
    protected void initEventAndData() {
        // Read before super.initEventAndData() so the fields are already set if the base setup
        // asks for the title or URL; a missing extra leaves the field null.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        super.initEventAndData();
    }

}
