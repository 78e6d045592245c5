/*
 * Adds only a static open method to H5MessageActivity, so launching this class shows the inherited
 * web message page.
 */
package com.norvenex.yuela.mvp.mine.message.activity;

import android.content.Context;

import com.norvenex.yuela.mvp.mine.web.activity.H5MessageActivity;
import com.norvenex.yuela.utils.IntentUtil;

/**
 * The older version's message screen, opened from the older home and mine pages (HomeFragment,
 * MineFragment) by open(Context). Written from those callers: the older version's messages are
 * its web message page (H5MessageActivity's), so this screen is that page under the name its
 * callers use. The newer message screen is mvp.mine.ui.activity.MessageActivity.
 */
public class MessageActivity extends H5MessageActivity {

    /**
     * Launches this subclass by its class, so every behaviour inherited from H5MessageActivity
     * applies unchanged.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, MessageActivity.class);
    }
}
