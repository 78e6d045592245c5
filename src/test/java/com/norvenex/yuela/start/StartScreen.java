/*
 * Boots the app and prints what is on screen. An optional advert is first written into the server
 * state under its lock. WelcomeActivity is then opened and followed to MainActivity, and the home
 * feed is awaited. Finally texts walks the main window and every dialog still showing. The output
 * collects in one StringBuilder that is printed once, before closeAll ends the screens.
 */
package com.norvenex.yuela.start;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.main.ui.activity.WelcomeActivity;
import com.norvenex.yuela.server.Goods;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not a test of the suite: `mvn -B test -Dtest=StartScreen`): starts
 * the backend stand-in, boots the app from the manifest's launcher (Welcome -> Main) and prints
 * the visible texts of the screen. With -Dyuela.start=ad the server holds an ad first, and the ad
 * dialog's texts are printed too.
 */
@RunWith(YuelaTestRunner.class)
public class StartScreen {
    @Test
    public void printTheMainScreen() {
        // Any other value of yuela.start, or none, leaves the server state as it is.
        boolean ad = "ad".equals(System.getProperty("yuela.start"));
        if (ad) {
            State s = Backend.server().state();
            synchronized (s) {
                Goods g = s.goods.values().iterator().next();
                s.advert = State.map("is_show", 1, "type", 2, "ad_id", g.id, "title", g.name, "thumb", "");
            }
        }
        Screens screens = new Screens();
        screens.open(WelcomeActivity.class);
        Activity main = screens.follow(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.rlvHome);
        // Printing waits until the feed has items, so its rows appear in the output.
        screens.waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        StringBuilder out = new StringBuilder("== " + main.getClass().getSimpleName() + "\n");
        texts(main.getWindow().getDecorView(), out, true);
        // the dialogs over it (the home tab's privacy dialog on a first start; the ad)
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                // A dialog containing the view R.id.iv is labelled as the ad dialog; any other is
                // labelled as a plain dialog.
                out.append(dialog.findViewById(R.id.iv) != null ? "== ad dialog\n" : "== dialog\n");
                texts(dialog.getWindow().getDecorView(), out, false);
            }
        }
        System.out.println(out);
        screens.closeAll();
    }

    /**
     * The visible texts; on the main screen only what lies on the screen (not the pager's other
     * pages, not views of no size); in a dialog a tappable view without text shows as [its id].
     */
    private static void texts(View v, StringBuilder out, boolean onScreen) {
        // A view that is not VISIBLE ends the walk for its whole subtree. On the main screen, a
        // false getGlobalVisibleRect means no part of the view shows in the window, which drops
        // the pager's other pages and views of no size.
        if (v.getVisibility() != View.VISIBLE || onScreen && !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only a TextView with non-empty text prints its text; an empty one falls through to the
        // id case.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        } else if (!onScreen && v.isClickable() && v.getId() > 0) {
            out.append('[').append(v.getResources().getResourceEntryName(v.getId())).append("]\n");
        }
        // Children are visited in index order, so the output follows the layout order.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out, onScreen);
            }
        }
    }
}
