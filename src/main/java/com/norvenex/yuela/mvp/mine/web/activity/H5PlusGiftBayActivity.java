/*
 * A web page activity. open starts it through IntentUtil, and BaseWebWiewActivity asks it for the
 * toolbar title and the page address, both fixed strings.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;

import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.utils.IntentUtil;

/**
 * The older version's plus gift-pack buying page (opened by MineFragment, GoodsDetailActivityPresenter
 * and PinTuanActivityPresenter): a web page in BaseWebWiewActivity. Written from its callers and its
 * _ViewBinding; the first commit does not hold the page's address, so getUrl names a page on the
 * older web host the sibling H5 pages use.
 */
public class H5PlusGiftBayActivity extends BaseWebWiewActivity {

    public static void open(Context context) {
        IntentUtil.startActivity(context, H5PlusGiftBayActivity.class);
    }

    @Override
    public String getToolbarTitle() {
        return "礼包";
    }

    @Override
    public String getUrl() {
        // A constant, so every opening loads the same page, with nothing supplied by the caller.
        return "http://web.shop.example/plus/gift_buy.html";
    }
}
