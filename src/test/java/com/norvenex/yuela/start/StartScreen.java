package com.norvenex.yuela.start;

import android.app.Activity;
import android.app.Dialog;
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
        screens.waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        StringBuilder out = new StringBuilder("== " + main.getClass().getSimpleName() + "\n");
        texts(main.getWindow().getDecorView(), out);
        Dialog dialog = ad ? Screens.shownDialogWith(R.id.iv) : null;
        if (dialog != null) {
            out.append("== ad dialog\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        System.out.println(out);
        screens.closeAll();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }
}
