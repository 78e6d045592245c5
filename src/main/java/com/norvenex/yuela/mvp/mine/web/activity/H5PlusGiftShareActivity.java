/*
 * Shows a fixed web page inside the base web activity and lets the user share that page's address
 * as plain text through the Android chooser. The overridden hooks give the base class its layout,
 * title and address. The click handler reuses the same address and title, so the shared text and
 * the chooser heading always match what the screen shows.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;

/**
 * The older version's plus gift-pack sharing page (opened by MineFragment): a web page in
 * BaseWebWiewActivity with a share button that hands the page's address to the system share sheet.
 * Written from its caller and its _ViewBinding; the first commit does not hold the page's address,
 * so getUrl names a page on the older web host the sibling H5 pages use.
 */
public class H5PlusGiftShareActivity extends BaseWebWiewActivity {

    TextView btnShare;

    /**
     * Starts this screen with no extras, because everything it shows comes from the fixed
     * overrides below.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, H5PlusGiftShareActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5_plus_gift_share;
    }

    @Override
    public String getToolbarTitle() {
        return "礼包";
    }

    @Override
    public String getUrl() {
        return "http://web.shop.example/plus/gift_share.html";
    }

    @SingleClick
    public void OnClick(View view) {
        // Any other view id is ignored. Wrapping the intent with createChooser makes the system
        // list share targets even when one app is set as the default for text.
        if (view.getId() == R.id.btn_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getUrl());
            startActivity(Intent.createChooser(intent, getToolbarTitle()));
        }
    }
}
