/*
 * Static helpers shared by the notes tests, built on Screens. They open the notes tab, find and
 * tap rows by their text, collect the visible texts of a window, dialog or popup, and answer the
 * picture gallery. Lookups that wait for loading pass screens.waitFor a condition that redoes the
 * search on every check. The hit is kept in a one-element array, because a lambda cannot assign a
 * local. shown and collect walk the view tree depth-first in child order. openNote builds on
 * noteRow, so the notes tab must already be open.
 */
package com.norvenex.yuela.notes;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFragment;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What the notes tests do besides {@link Screens}: open the notes tab (MainActivity's tab 1) and a
 * note from its 推荐 list, read the texts a screen (or its latest dialog) shows, tap the row that
 * holds a text, answer the picture library's gallery.
 */
final class NoteScreens {
    /**
     * Only static helpers; the private constructor keeps the class from being instantiated.
     */
    private NoteScreens() {
    }

    /** The main screen (launched) with its notes tab shown. */
    static MainActivity notesTab(Screens screens) {
        MainActivity main = screens.launch();
        screens.tab(main, 1, NoteFragment.class);
        return main;
    }

    /** The row of the notes tab's shown list that holds this text, scrolled into the window. */
    static View noteRow(Screens screens, MainActivity main, String text) {
        // A one-element array lets the waitFor lambda hand its last hit back, since a lambda can
        // only read effectively final locals.
        View[] row = new View[1];
        screens.waitFor("a row showing " + text, () -> {
            // The search starts again from the decor view on every check, because the list may not
            // exist yet. If no list of this id is shown, row stays null and the wait goes on.
            RecyclerView list = shown(main.getWindow().getDecorView(), R.id.rlv_list);
            row[0] = list == null ? null : screens.rowShowing(list, text);
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the row of the notes tab's shown list that holds this text, and opens its detail. */
    static NoteDetailActivity openNote(Screens screens, MainActivity main, String text) {
        // noteRow has already waited for the row to appear, so the tap goes to a row that is in
        // the list.
        screens.tap(noteRow(screens, main, text));
        NoteDetailActivity detail = screens.follow(NoteDetailActivity.class);
        // Waiting for the note's own text shows that the detail loaded this note, and not only
        // that the screen opened.
        screens.waitFor("the note's text", () -> texts(detail).contains(text));
        return detail;
    }

    /** The shown view of this id under root (pager pages hold views of the same id), or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View root, int id) {
        // isShown also needs every ancestor to be visible and attached, so the copy of this id on
        // a hidden pager page fails here and the search moves on.
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // The first shown match in child order wins. A matching group is returned before its
            // children are looked at.
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = shown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown views under v. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static View dialog() {
        // The latest dialog recorded by Robolectric; the assertion fails the test if there is
        // none.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d.getWindow().getDecorView();
    }

    /** The content of the popup the app showed last (the "+" / 参与 / 发布笔记 choices). */
    static View popup(Screens screens) {
        PopupWindow w = Shadows.shadowOf(screens.app()).getLatestPopupWindow();
        // A popup that was shown and then dismissed can still be the latest one, so isShowing
        // keeps a closed menu from being used.
        if (w == null || !w.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        return w.getContentView();
    }

    /**
     * What the picture library's gallery (the screen its forResult started) answers when the user
     * picks this many pictures: the result callback the app handed it.
     */
    static void pickPictures(Screens screens, int count) throws IOException {
        Intent[] gallery = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait; each check
        // takes the next started intent, if there is one.
        screens.waitFor("the gallery", () -> (gallery[0] = screens.nextStarted()) != null);
        // Only the package prefix is checked, so any screen of the picture library passes and any
        // other screen fails.
        if (!gallery[0].getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("the gallery did not open: " + gallery[0]);
        }
        // Names are numbered from zero: a count of 2 gives note0.jpg and note1.jpg, and 0 gives an
        // empty array.
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = "note" + i + ".jpg";
        }
        screens.answerGallery(names);
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped with its whole subtree. Unlike shown, this checks
        // only each view's own flag while walking down from v.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Null and empty texts are dropped. EditText is a TextView, so typed input is
            // collected as well.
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

    /** Taps the view that shows exactly this text, through the row that takes its tap (a finger on the text reaches it). */
    static void tapText(Screens screens, View root, String text) {
        // findText needs the exact text. On failure the message lists every visible text under
        // root.
        View v = Screens.findText(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View target = v;
        // Climbs from the text view to the nearest ancestor that has a click listener, and stops
        // at the top where getParent is no longer a View.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // If nothing up the chain has a listener, the text view itself is tapped.
        screens.tap(target.hasOnClickListeners() ? target : v);
    }
}
