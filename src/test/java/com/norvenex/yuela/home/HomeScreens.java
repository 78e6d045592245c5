/*
 * Helpers shared by the home tests on top of Screens: reading every text a view tree shows,
 * finding feed rows by view id, text or section title, and tapping a view through the nearest
 * ancestor with a click listener. The row finders go through Screens.row one position at a time
 * and fail with an AssertionError naming what they looked for. listTexts scrolls the whole list
 * and then returns it to the top. The class has only static methods and a private constructor.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the home tests do besides {@link Screens}: start the app from the launcher and find the home
 * feed's rows, tap a view through the view around it that takes the tap, read the texts a screen
 * shows (the rows of its lists included, scrolled into view one by one).
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** The texts shown under the view (shown views only), lists as far as they are laid out. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited
        // either.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are left out, so callers never see blank entries.
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Every text of the list's rows: each row is scrolled into view in turn. */
    static Set<String> listTexts(Screens screens, RecyclerView list) {
        // A LinkedHashSet keeps first-seen order and drops texts that show again after a scroll or
        // that several rows share.
        Set<String> out = new LinkedHashSet<>();
        RecyclerView.Adapter<?> a = list.getAdapter();
        assertNotNull("the list has no adapter", a);
        for (int i = 0; i < a.getItemCount(); i++) {
            list.scrollToPosition(i);
            screens.layOut(list);
            // Each pass adds the texts of every row laid out at that moment, not only row i; the
            // set folds the repeats.
            out.addAll(texts(list));
        }
        // The list is put back at its top before returning, so callers find it where it started.
        list.scrollToPosition(0);
        screens.idle();
        return out;
    }

    /** True when some text under the view contains the part. */
    static boolean shows(View v, String part) {
        for (String t : texts(v)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like shows, but over texts already gathered; a partial match counts, so 悦啦优选 matches any
     * text that holds it.
     */
    static boolean contains(Iterable<String> texts, String part) {
        for (String t : texts) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The root view of the screen's content. */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Starts the app as the launcher does (the main screen, its home tab) and waits for the home
     * feed: its sections and then the goods under the supermarket (the row of type 16), the feed's
     * second and last answer, which rebinds the rows shown, so a view found before it may be gone.
     */
    static RecyclerView launchFeed(Screens screens) {
        MainActivity main = screens.launch();
        RecyclerView feed = main.findViewById(R.id.rlvHome);
        // More than five rows means the sections have arrived; the second wait then covers the
        // later answer.
        screens.waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 5);
        screens.waitFor("the goods under the supermarket", () -> {
            for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
                if (feed.getAdapter().getItemViewType(i) == 16) {
                    return true;
                }
            }
            return false;
        });
        return feed;
    }

    /** The feed's row that holds a view of this id, scrolled into view. */
    static View rowWith(Screens screens, RecyclerView feed, int viewId) {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            View row = screens.row(feed, i);
            if (row.findViewById(viewId) != null) {
                return row;
            }
        }
        throw new AssertionError("no row holds " + feed.getResources().getResourceEntryName(viewId));
    }

    /** The list's first row that shows the text (or a text holding it), scrolled into view. */
    static View rowShowing(Screens screens, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = screens.row(list, i);
            if (shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The feed's section (a row with its title and its "more") of this title, scrolled into view. */
    static View section(Screens screens, RecyclerView feed, String title) {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            View row = screens.row(feed, i);
            TextView shown = row.findViewById(R.id.tv_title);
            // A section is a row holding both tv_title and tv_more, and its title must match
            // exactly, not just contain the text.
            if (row.findViewById(R.id.tv_more) != null && shown != null && title.equals(shown.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no section " + title);
    }

    /** Taps the view as a finger would: the view, or the nearest view around it that takes taps. */
    static void tap(Screens screens, View v) {
        View target = v;
        // Walks up while the view has no click listener; if no ancestor has one, the loop stops at
        // the topmost view and that is tapped.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        screens.tap(target);
    }

    /** Taps what shows exactly this text under the view. */
    static void tapText(Screens screens, View under, String text) {
        View shown = Screens.findText(under, text);
        if (shown == null) {
            // The failure message lists every text under the view, to show what was there instead.
            fail("nothing shows " + text + " in " + texts(under));
        }
        tap(screens, shown);
    }
}
